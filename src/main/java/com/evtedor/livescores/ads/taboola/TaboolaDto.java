package com.evtedor.livescores.ads.taboola;

/** One Taboola recommendation as a card shows it. */
public class TaboolaDto {
    public String type;
    public String category;
    public String pictureUrl;
    public String url;
    public String text;
}

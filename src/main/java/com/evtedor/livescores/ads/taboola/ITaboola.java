package com.evtedor.livescores.ads.taboola;

/** Told when a Taboola card is tapped, with the card's link. */
public interface ITaboola {
    void onTaboolaClicked(String url);
}

/*
 * Gson fills the odds card from the response: the event id, the colour strings, the markets list
 * and the event id. Each getter returns its field as stored, so callers get the same markets list
 * the object holds. Only the colours object sits outside the JSON and is set later through its
 * setter.
 */
package com.evtedor.livescores.data.entities.shared.bettingV3;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/** The partner's odds card for a match: its colours, markets and the socket room of its odds. */
public class BettingV3Response implements Serializable {
    /**
     * Gson reads this from either key and writes it back as sgEventId; if a payload carries both
     * keys, the one read last wins.
     */
    @SerializedName(value = "sgEventId", alternate = "sg_event_id")
    private String sgEventId;

    @SerializedName("titleBgc")
    private String titleBgc;

    @SerializedName("titleTc")
    private String titleTc;

    @SerializedName("bodyBgc")
    private String bodyBgc;

    @SerializedName("bodyTc")
    private String bodyTc;

    @SerializedName("mbc1Color")
    private String mbc1Color;

    @SerializedName("mbc2Color")
    private String mbc2Color;

    @SerializedName("mbc3Color")
    private String mbc3Color;

    @SerializedName("mbc4Color")
    private String mbc4Color;

    @SerializedName("mbc5Color")
    private String mbc5Color;

    @SerializedName("highlightC")
    private String highlightC;

    @SerializedName("markets")
    private List<MarketDetailV2> markets;

    /**
     * Transient, so Gson neither reads nor writes it and Java serialization drops it: it is null
     * after parsing or deserializing until setBettingColors is called.
     */
    private transient BettingColors bettingColors;

    public String getSgEventId() { return sgEventId; }

    public String getTitleBgc() { return titleBgc; }

    public String getTitleTc() { return titleTc; }

    public String getBodyBgc() { return bodyBgc; }

    public String getBodyTc() { return bodyTc; }

    public String getMbc1Color() { return mbc1Color; }

    public String getMbc2Color() { return mbc2Color; }

    public String getMbc3Color() { return mbc3Color; }

    public String getMbc4Color() { return mbc4Color; }

    public String getMbc5Color() { return mbc5Color; }

    public String getHighlightC() { return highlightC; }

    public List<MarketDetailV2> getMarkets() { return markets; }

    public BettingColors getBettingColors() { return bettingColors; }

    public void setBettingColors(BettingColors bettingColors) { this.bettingColors = bettingColors; }
}

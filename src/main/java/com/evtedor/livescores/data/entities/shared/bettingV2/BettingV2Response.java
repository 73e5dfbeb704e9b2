package com.evtedor.livescores.data.entities.shared.bettingV2;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/** One bookmaker's odds for a match: pre-match and live markets, grouped into tabs. */
public class BettingV2Response implements Serializable {
    @SerializedName("id")
    public Integer id;

    @SerializedName("name")
    public String name;

    @SerializedName(value = "eventId", alternate = "event_id")
    public String eventId;

    @SerializedName("image")
    public String image;

    @SerializedName("markets")
    public List<BaseMarketItem> markets;

    @SerializedName(value = "liveMarkets", alternate = "live_markets")
    public List<BaseMarketItem> liveMarkets;

    /** How many bets were placed on this event with the bookmaker. */
    @SerializedName(value = "playedCount", alternate = "played_count")
    public Integer playedCount;

    public Integer getId() { return id; }

    public String getName() { return name; }

    public String getEventId() { return eventId; }
}

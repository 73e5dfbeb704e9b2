/*
 * One bookmaker's odds on one market, read by Gson under any of several key spellings. When a JSON
 * object holds two of them, the one read last wins.
 */
package com.evtedor.livescores.data.entities.football.betting;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/** A bookmaker's odds on one market of a match in the betting list. */
public class MatchBetting implements Serializable {
    @SerializedName(value = "bookmakerId", alternate = {"bookmaker", "bookmaker_id"})
    public Integer bookmakerId;

    @SerializedName(value = "eventId", alternate = "event_id")
    public String eventId;

    @SerializedName(value = "market", alternate = "marketId")
    public String market;

    /**
     * A Boolean, so it is null when the key is absent.
     */
    @SerializedName(value = "isLive", alternate = "is_live")
    public Boolean isLive;

    @SerializedName(value = "odds", alternate = "outcomes")
    public List<MatchBettingOdd> odds;
}

/*
 * A single outcome of a MatchBetting market, read by Gson.
 */
package com.evtedor.livescores.data.entities.football.betting;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Serializable like MatchBetting, so a MatchBetting together with its odds list can go through
 * Java serialization.
 */
public class MatchBettingOdd implements Serializable {
    @SerializedName(value = "type", alternate = "outcomeId")
    public String type;

    @SerializedName("name")
    public String name;

    @SerializedName(value = "value", alternate = "odd")
    public String value;

    @SerializedName(value = "iddaaMarketId", alternate = "iddaa_market_id")
    public String iddaaMarketId;
}

package com.evtedor.livescores.data.entities.basketball.match;

import com.google.gson.annotations.SerializedName;

/** A team statistic of a match with both sides' values. */
public class BasketStatTeam {
    @SerializedName("type")
    public String type;

    @SerializedName(value = "teamAValue", alternate = "homeValue")
    public String teamAValue;

    @SerializedName(value = "teamBValue", alternate = "awayValue")
    public String teamBValue;
}

/*
 * Holds one detailed statistic: its type and a value for each team.
 */
package com.evtedor.livescores.data.entities.football.match.stats;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TeamStatDetailedItem implements Serializable {
    @SerializedName("type")
    public String type;

    /**
     * The values are boxed Floats, so a missing side stays null. Unboxing one without a check
     * throws a NullPointerException.
     */
    @SerializedName(value = "teamAValue", alternate = "team_avalue")
    public Float teamAValue;

    @SerializedName(value = "teamBValue", alternate = "team_bvalue")
    public Float teamBValue;

    public String getType() { return type; }

    public Float getTeamAValue() { return teamAValue; }

    public Float getTeamBValue() { return teamBValue; }
}

/*
 * Holds one match statistic by its type name, with a value for each team as a boxed Double.
 */
package com.evtedor.livescores.data.entities.football.match;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** A match statistic with both teams' values. */
public class Stat implements Serializable {
    @SerializedName("type")
    public String type;

    /**
     * Any of four keys fills each side. A missing one leaves null, not 0.0.
     */
    @SerializedName(value = "teamAValue", alternate = {"homeValue", "home", "team_avalue"})
    public Double teamAValue;

    @SerializedName(value = "teamBValue", alternate = {"awayValue", "away", "team_bvalue"})
    public Double teamBValue;
}

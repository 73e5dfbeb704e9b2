/*
 * A round of the competition page with its matches. gameweek and active are nullable Booleans,
 * null when the JSON omits them.
 */
package com.evtedor.livescores.data.entities.football.competition;

import com.evtedor.livescores.data.entities.football.match.Match;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/** A round of the competition with its matches. */
public class Gameset implements Serializable {
    @SerializedName("name")
    public String name;

    @SerializedName("gameweek")
    public Boolean gameweek;

    @SerializedName("active")
    public Boolean active;

    /**
     * Null, not empty, when absent.
     */
    @SerializedName("matches")
    public List<Match> matches;
}

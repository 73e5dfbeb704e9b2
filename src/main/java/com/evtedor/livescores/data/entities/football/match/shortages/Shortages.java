/*
 * Holds each team's list of missing players.
 */
package com.evtedor.livescores.data.entities.football.match.shortages;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/** The players each team misses. */
public class Shortages implements Serializable {
    @SerializedName(value = "teamA", alternate = "team_a")
    public List<TeamShortages> teamA;

    @SerializedName(value = "teamB", alternate = "team_b")
    public List<TeamShortages> teamB;

    /**
     * The getters return the stored lists, which are null when the key is absent.
     */
    public List<TeamShortages> getTeamA() { return teamA; }

    public List<TeamShortages> getTeamB() { return teamB; }
}

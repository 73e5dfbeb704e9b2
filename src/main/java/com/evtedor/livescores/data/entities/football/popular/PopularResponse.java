/*
 * Gathers the popular lists of one answer, and each list accepts several key spellings.
 */
package com.evtedor.livescores.data.entities.football.popular;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/** The popular players, teams and competitions. */
public class PopularResponse implements Serializable {
    @SerializedName(value = "popularPlayers", alternate = {"players", "popular_players"})
    public List<PopularPlayers> popularPlayers;

    @SerializedName(value = "popularTeams", alternate = {"teams", "popular_teams"})
    public List<PopularTeams> popularTeams;

    @SerializedName(value = "popularCompetitions", alternate = "popular_competitions")
    public List<PopularCompetitions> popularCompetitions;

    /**
     * This list has the same element type as popularCompetitions but its own key, so an answer
     * that sends only one of the two leaves the other list null.
     */
    @SerializedName("competitions")
    public List<PopularCompetitions> competitions;
}

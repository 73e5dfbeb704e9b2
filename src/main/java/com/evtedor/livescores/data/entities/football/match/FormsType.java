/*
 * Splits one team's form six ways: all competitions or this competition, crossed with every venue,
 * home only and away only. Each cell is a separate FormTeam that Gson leaves null when its key is
 * missing, so one tab can be empty while its neighbours are filled.
 */
package com.evtedor.livescores.data.entities.football.match;

import com.evtedor.livescores.data.entities.football.team.FormTeam;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** One team's form in all competitions and in this one, overall and at home or away. */
public class FormsType implements Serializable {
    @SerializedName(value = "allCompetitions", alternate = "all_competitions")
    public FormTeam allCompetitions;

    @SerializedName("competition")
    public FormTeam competition;

    @SerializedName(value = "allCompetitionsHome", alternate = "all_competitions_home")
    public FormTeam allCompetitionsHome;

    @SerializedName(value = "competitionHome", alternate = "competition_home")
    public FormTeam competitionHome;

    @SerializedName(value = "allCompetitionsAway", alternate = "all_competitions_away")
    public FormTeam allCompetitionsAway;

    @SerializedName(value = "competitionAway", alternate = "competition_away")
    public FormTeam competitionAway;
}

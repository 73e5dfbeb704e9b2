/*
 * Holds a team's recent matches next to the totals goalPro, goalAgainst, over2Goals and
 * bothTeamsScored. These totals arrive ready-made, and nothing here derives them from the matches
 * list. serie is read from the serie key or the form key.
 */
package com.evtedor.livescores.data.entities.football.team;

import com.evtedor.livescores.data.entities.football.match.Match;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/** A team's recent results. */
public class FormTeam implements Serializable {
    @SerializedName("matches")
    public List<Match> matches;

    @SerializedName(value = "serie", alternate = "form")
    public String serie;

    @SerializedName(value = "goalPro", alternate = "goal_pro")
    public Integer goalPro;

    @SerializedName(value = "goalAgainst", alternate = "goal_against")
    public Integer goalAgainst;

    @SerializedName(value = "over2Goals", alternate = "over2_goals")
    public Integer over2Goals;

    @SerializedName(value = "bothTeamsScored", alternate = "both_teams_scored")
    public Integer bothTeamsScored;
}

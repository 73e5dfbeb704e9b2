/*
 * The four team leader lists of the competition page: goals scored, goals conceded, yellow cards
 * and red cards, each a list of TopTeamItem.
 */
package com.evtedor.livescores.data.entities.football.competition;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class TopTeams implements Serializable {
    /**
     * Each key also has a snake_case alternate. A missing list stays null.
     */
    @SerializedName(value = "topTeamGoals", alternate = "top_team_goals")
    public List<TopTeamItem> topTeamGoals;

    @SerializedName(value = "topTeamGoalsConceded", alternate = "top_team_goals_conceded")
    public List<TopTeamItem> topTeamGoalsConceded;

    @SerializedName(value = "topTeamYellowCards", alternate = "top_team_yellow_cards")
    public List<TopTeamItem> topTeamYellowCards;

    @SerializedName(value = "topTeamRedCards", alternate = "top_team_red_cards")
    public List<TopTeamItem> topTeamRedCards;
}

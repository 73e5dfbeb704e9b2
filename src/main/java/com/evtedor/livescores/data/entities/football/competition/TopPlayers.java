/*
 * The four player leader lists of the competition page: goals, assists, yellow cards and red
 * cards, each a list of TopPlayerCompetition.
 */
package com.evtedor.livescores.data.entities.football.competition;

import com.evtedor.livescores.data.entities.football.player.TopPlayerCompetition;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class TopPlayers implements Serializable {
    /**
     * Each list reads from its camelCase name, a short key such as goals, or a snake_case key. A
     * missing list stays null.
     */
    @SerializedName(value = "topPlayersGoalsList", alternate = {"goals", "top_players_goals_list"})
    public List<TopPlayerCompetition> topPlayersGoalsList;

    @SerializedName(value = "topPlayersAssistsList", alternate = {"assists", "top_players_assists_list"})
    public List<TopPlayerCompetition> topPlayersAssistsList;

    @SerializedName(value = "topPlayersYellowCardsList", alternate = {"yellowCards", "top_players_yellow_cards_list"})
    public List<TopPlayerCompetition> topPlayersYellowCardsList;

    @SerializedName(value = "topPlayersRedCardsList", alternate = {"redCards", "top_players_red_cards_list"})
    public List<TopPlayerCompetition> topPlayersRedCardsList;
}

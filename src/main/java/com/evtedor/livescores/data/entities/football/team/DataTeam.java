/*
 * Collects every section a team page answer may carry: the team, its seasons, top players,
 * competitions, standings split into total, home and away, the squad, missing players, recent
 * form, player statistics, staff, transfers and the fan token card. Gson fills each public field
 * from its camel-case key or its snake_case alternate. A section the answer omits stays null
 * rather than empty, so code that reads any section has to handle null.
 */
package com.evtedor.livescores.data.entities.football.team;

import com.evtedor.livescores.data.entities.football.competition.CompetitionDetail;
import com.evtedor.livescores.data.entities.football.competition.PlayerStats;
import com.evtedor.livescores.data.entities.football.competition.TopPlayers;
import com.evtedor.livescores.data.entities.football.table.FilterRankings;
import com.evtedor.livescores.data.entities.football.team.shortages.TeamSquadShortages;
import com.evtedor.livescores.data.entities.football.team.socios.Socios;
import com.evtedor.livescores.data.entities.shared.team.Team;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/** The team page answer. */
public class DataTeam implements Serializable {
    @SerializedName("team")
    public Team team;

    /**
     * Seasons arrive as plain strings in the answer's order. allSeasons and groupedSeasons are
     * separate lists, and neither is derived from the other here.
     */
    @SerializedName(value = "allSeasons", alternate = "all_seasons")
    public List<String> allSeasons;

    @SerializedName(value = "groupedSeasons", alternate = "grouped_seasons")
    public List<String> groupedSeasons;

    @SerializedName(value = "topPlayers", alternate = "top_players")
    public TopPlayers topPlayers;

    @SerializedName("competitions")
    public List<CompetitionDetail> competitions;

    @SerializedName(value = "filterRankings", alternate = "filter_rankings")
    public FilterRankings filterRankings;

    @SerializedName("squads")
    public List<Squad> squads;

    @SerializedName("shortages")
    public List<TeamSquadShortages> shortages;

    @SerializedName("form")
    public FormTeam form;

    @SerializedName(value = "playerStats", alternate = "player_stats")
    public List<PlayerStats> playerStats;

    @SerializedName("staffs")
    public List<Staff> staffs;

    @SerializedName("transfers")
    public TeamTransfersData transfers;

    @SerializedName("socios")
    public Socios socios;
}

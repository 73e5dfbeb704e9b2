/*
 * The whole competition page answer as Gson reads it. It holds the competition header, three
 * FilterRankings tables, rounds, top lists, the bracket, transfers, statistics rankings and header
 * images.
 */
package com.evtedor.livescores.data.entities.football.competition;

import com.evtedor.livescores.data.entities.football.bracket.TournamentBracketData;
import com.evtedor.livescores.data.entities.football.table.FilterRankings;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/** The competition page answer. */
public class DataCompetition implements Serializable {
    @SerializedName("competition")
    public CompetitionInfo competition;

    @SerializedName(value = "filterRankings", alternate = "filter_rankings")
    public FilterRankings filterRankings;

    @SerializedName(value = "rankingsLive", alternate = "rankings_live")
    public FilterRankings rankingsLive;

    /**
     * A primitive int, so a missing key reads as 0, while every other field here stays null.
     */
    @SerializedName(value = "playingMatchCount", alternate = "playing_match_count")
    public int playingMatchCount;

    @SerializedName("gamesets")
    public List<Gameset> gamesets;

    @SerializedName(value = "topPlayers", alternate = "top_players")
    public TopPlayers topPlayers;

    @SerializedName(value = "topTeams", alternate = "top_teams")
    public TopTeams topTeams;

    /**
     * The same FilterRankings type as filterRankings and rankingsLive, read from its own key.
     */
    @SerializedName(value = "formTablesCompetition", alternate = "form_tables_competition")
    public FilterRankings formTablesCompetition;

    @SerializedName("brackets")
    public TournamentBracketData brackets;

    @SerializedName("transfers")
    public List<CompetitionTransfer> transfers;

    @SerializedName(value = "teamStats", alternate = "team_stats")
    public List<TeamStats> teamStats;

    @SerializedName(value = "playerStats", alternate = "player_stats")
    public List<PlayerStats> playerStats;

    /**
     * Each header image carries a tenant and a country, so the list may hold several images for
     * one competition.
     */
    @SerializedName(value = "headerImages", alternate = "header_images")
    public List<CompetitionHeaderImage> headerImages;
}

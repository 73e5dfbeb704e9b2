/*
 * Holds one career row read by Gson: team, competition, season and dates, with games and averages
 * kept as strings as sent.
 */
package com.evtedor.livescores.data.entities.basketball.player;

import com.evtedor.livescores.data.entities.shared.competition.Competition;
import com.evtedor.livescores.data.entities.shared.team.Team;
import com.google.gson.annotations.SerializedName;

/** A season of a player with one team, in one competition. */
public class BasketCareer {
    @SerializedName("team")
    public Team team;
    @SerializedName("competition")
    public Competition competition;
    /**
     * season is a plain string, separate from startDate and endDate, and nothing here links them.
     */
    @SerializedName("season")
    public String season;
    @SerializedName(value = "startDate", alternate = "start_date")
    public String startDate;
    @SerializedName(value = "endDate", alternate = "end_date")
    public String endDate;
    /**
     * The statistics are strings, so no number parsing happens here and a missing value is null
     * rather than 0.
     */
    @SerializedName(value = "gamesPlayed", alternate = "games_played")
    public String gamesPlayed;
    @SerializedName(value = "averageMinutes", alternate = "average_minutes")
    public String averageMinutes;
    @SerializedName(value = "averagePoints", alternate = "average_points")
    public String averagePoints;
    @SerializedName(value = "averageAssists", alternate = "average_assists")
    public String averageAssists;
    /** A national team's season. */
    @SerializedName("international")
    public boolean international;
    /** A season in a domestic league. */
    @SerializedName("domestic")
    public boolean domestic;
}

/*
 * One ranked team row as Gson fills it. Every counter is a primitive int, so a key missing from
 * the JSON leaves 0 rather than null.
 */
package com.evtedor.livescores.data.entities.basketball.tables.tables_detailed;

import com.google.gson.annotations.SerializedName;

/** A row of a detailed basketball table. */
public class TableItem {
    @SerializedName(value = "rank", alternate = "position")
    public int rank;
    @SerializedName("team")
    public com.evtedor.livescores.data.entities.basketball.team.BasketTeam team;
    @SerializedName(value = "matchesPlayed", alternate = {"matches_played", "played"})
    public int matchesPlayed;
    @SerializedName(value = "matchesWon", alternate = {"matches_won", "won"})
    public int matchesWon;
    @SerializedName(value = "matchesLost", alternate = {"matches_lost", "lost"})
    public int matchesLost;
    /**
     * Also read from the football-style keys goalsFor and goalsAgainst, just as average is read
     * from goalDifference.
     */
    @SerializedName(value = "pointsScored", alternate = {"points_scored", "goalsFor"})
    public int pointsScored;
    @SerializedName(value = "pointsConceded", alternate = {"points_conceded", "goalsAgainst"})
    public int pointsConceded;
    @SerializedName(value = "average", alternate = "goalDifference")
    public int average;
    /**
     * An int field, so Gson rejects a fractional value here instead of rounding it.
     */
    @SerializedName(value = "winPercentage", alternate = "win_percentage")
    public int winPercentage;
    @SerializedName(value = "pts", alternate = "points")
    public int pts;
    /**
     * Null when the row has no zone.
     */
    @SerializedName(value = "rankZone", alternate = "rank_zone")
    public Zone zone;
}

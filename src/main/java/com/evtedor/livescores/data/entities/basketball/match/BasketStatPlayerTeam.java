/*
 * Holds one player's box-score line exactly as Gson reads it, and nothing here computes or
 * cross-checks a figure.
 */
package com.evtedor.livescores.data.entities.basketball.match;

import com.evtedor.livescores.data.entities.basketball.player.BasketPlayer;
import com.google.gson.annotations.SerializedName;

/** One player's box-score line in a match. */
public class BasketStatPlayerTeam {
    /**
     * The player reference, which is null when the line has no player object.
     */
    @SerializedName("player")
    public BasketPlayer basketPlayer;
    /**
     * Kept as a string as sent, and its format isn't parsed here.
     */
    @SerializedName(value = "minutesPlayed", alternate = "minutes_played")
    public String minutesPlayed;
    /**
     * Every int count stays 0 when its key is missing, so an absent stat reads the same as a real
     * zero.
     */
    @SerializedName(value = "pointScored", alternate = "point_scored")
    public int pointScored;
    @SerializedName(value = "pointsInPaint", alternate = "points_in_paint")
    public int pointsInPaint;
    /**
     * totalRebounds is stored on its own and isn't summed from the defensive and offensive fields.
     */
    @SerializedName(value = "totalRebounds", alternate = "total_rebounds")
    public int totalRebounds;
    @SerializedName(value = "defensiveRebounds", alternate = "defensive_rebounds")
    public int defensiveRebounds;
    @SerializedName(value = "offensiveRebounds", alternate = "offensive_rebounds")
    public int offensiveRebounds;
    @SerializedName("assists")
    public int assists;
    @SerializedName("fouls")
    public int fouls;
    @SerializedName(value = "twoPointsAttempts", alternate = "two_points_attempts")
    public int twoPointsAttempts;
    @SerializedName(value = "twoPointsSuccessful", alternate = "two_points_successful")
    public int twoPointsSuccessful;
    /**
     * Accuracy is taken as sent, not derived: with 4 of 8 two-pointers, the class holds whatever
     * twoPointsAccuracy the feed carries, not a computed 50.
     */
    @SerializedName(value = "twoPointsAccuracy", alternate = "two_points_accuracy")
    public int twoPointsAccuracy;
    @SerializedName(value = "threePointsAttempts", alternate = "three_points_attempts")
    public int threePointsAttempts;
    @SerializedName(value = "threePointsSuccessful", alternate = "three_points_successful")
    public int threePointsSuccessful;
    @SerializedName(value = "threePointsAccuracy", alternate = "three_points_accuracy")
    public int threePointsAccuracy;
    @SerializedName(value = "freeThrowsAttempts", alternate = "free_throws_attempts")
    public int freeThrowsAttempts;
    @SerializedName(value = "freeThrowsSuccessful", alternate = "free_throws_successful")
    public int freeThrowsSuccessful;
    @SerializedName(value = "freeThrowsAccuracy", alternate = "free_throws_accuracy")
    public int freeThrowsAccuracy;
    @SerializedName("blocks")
    public int blocks;
    @SerializedName("steals")
    public int steals;
    @SerializedName("turnovers")
    public int turnovers;
    @SerializedName(value = "moreLess", alternate = "more_less")
    public int moreLess;
}

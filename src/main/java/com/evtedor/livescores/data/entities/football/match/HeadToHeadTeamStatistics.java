/*
 * Holds one team's season figures as boxed integers read from camelCase or snake_case keys. Each
 * stays null when its key is missing, so a blank can be told apart from a real 0.
 */
package com.evtedor.livescores.data.entities.football.match;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** One team's season figures: results at full and half time, goals and goal thresholds, in percent where noted. */
public class HeadToHeadTeamStatistics implements Serializable {
    @SerializedName("played")
    public Integer played;

    @SerializedName("win")
    public Integer win;

    @SerializedName("draw")
    public Integer draw;

    @SerializedName("lost")
    public Integer lost;

    /**
     * The Ht trio repeats win, draw and lost for a second split. Nothing here checks that either
     * trio adds up to played.
     */
    @SerializedName(value = "winHt", alternate = "win_ht")
    public Integer winHt;

    @SerializedName(value = "drawHt", alternate = "draw_ht")
    public Integer drawHt;

    @SerializedName(value = "lostHt", alternate = "lost_ht")
    public Integer lostHt;

    @SerializedName(value = "goalsScored", alternate = "goals_scored")
    public Integer goalsScored;

    @SerializedName(value = "goalsConceded", alternate = "goals_conceded")
    public Integer goalsConceded;

    @SerializedName(value = "bothTeamsScored", alternate = "both_teams_scored")
    public Integer bothTeamsScored;

    /**
     * The over keys differ only in their digits, so a new threshold needs both its camelCase and
     * its snake_case spelling.
     */
    @SerializedName(value = "over15", alternate = "over_15")
    public Integer over15;

    @SerializedName(value = "over25", alternate = "over_25")
    public Integer over25;

    @SerializedName(value = "over35", alternate = "over_35")
    public Integer over35;
}

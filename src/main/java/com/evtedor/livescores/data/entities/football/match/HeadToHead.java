/*
 * Gathers past meetings and summary counts for the two teams. matches and allMatches are separate
 * lists of the same type, chosen only by key. The boxed counts here stay null when absent, while
 * HeadToHeadTeam's own counts fall back to 0.
 */
package com.evtedor.livescores.data.entities.football.match;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/** The two teams' past meetings. */
public class HeadToHead implements Serializable {
    @SerializedName("matches")
    public List<Match> matches;

    @SerializedName(value = "allMatches", alternate = "all_matches")
    public List<Match> allMatches;

    @SerializedName(value = "teamHome", alternate = "team_home")
    public HeadToHeadTeam teamHome;

    @SerializedName(value = "teamAway", alternate = "team_away")
    public HeadToHeadTeam teamAway;

    @SerializedName(value = "draw", alternate = "draws")
    public Integer draw;

    @SerializedName(value = "bothScore", alternate = "both_score")
    public Integer bothScore;

    @SerializedName(value = "goalOver", alternate = "goal_over")
    public Integer goalOver;

    @SerializedName("statistics")
    public HeadToHeadStatistics statistics;
}

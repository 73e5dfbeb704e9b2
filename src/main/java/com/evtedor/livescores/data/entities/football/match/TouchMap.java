/*
 * Holds a touch map for each side, and each side keeps one string per period.
 */
package com.evtedor.livescores.data.entities.football.match;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** Where each team touched the ball. */
public class TouchMap implements Serializable {
    /**
     * teamA and teamB may be null when the feed sends neither spelling.
     */
    @SerializedName(value = "teamA", alternate = "team_a")
    public TouchMapTeam teamA;

    @SerializedName(value = "teamB", alternate = "team_b")
    public TouchMapTeam teamB;
}

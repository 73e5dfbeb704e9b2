/*
 * Holds each side's list of player box-score lines, read by Gson from the teamA or homeTeam and
 * teamB or awayTeam keys.
 */
package com.evtedor.livescores.data.entities.basketball.match;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** The box scores of both teams. */
public class BasketStatPlayer {
    @SerializedName(value = "teamA", alternate = "homeTeam")
    public List<BasketStatPlayerTeam> statTeamA;

    @SerializedName(value = "teamB", alternate = "awayTeam")
    public List<BasketStatPlayerTeam> statTeamB;
}

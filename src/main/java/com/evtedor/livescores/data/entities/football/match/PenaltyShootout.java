/*
 * Describes one shootout kick as Gson reads it. Every field is boxed and stays null when absent,
 * so a kick without isScored is neither a goal nor a miss here.
 */
package com.evtedor.livescores.data.entities.football.match;

import com.evtedor.livescores.data.entities.football.player.Player;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** One kick of the penalty shootout, with the running count of both teams. */
public class PenaltyShootout implements Serializable {
    @SerializedName("team")
    public Integer team;

    @SerializedName("player")
    public Player player;

    @SerializedName(value = "teamNumberPenalty", alternate = "team_number_penalty")
    public Integer teamNumberPenalty;

    @SerializedName(value = "isScored", alternate = "is_scored")
    public Boolean isScored;

    /**
     * The four totals are kept as sent and are not recomputed from earlier kicks, so a screen can
     * show them per kick without summing a list that might be partial.
     */
    @SerializedName(value = "teamAShoot", alternate = "team_ashoot")
    public Integer teamAShoot;

    @SerializedName(value = "teamAScored", alternate = "team_ascored")
    public Integer teamAScored;

    @SerializedName(value = "teamBShoot", alternate = "team_bshoot")
    public Integer teamBShoot;

    @SerializedName(value = "teamBScored", alternate = "team_bscored")
    public Integer teamBScored;
}

/*
 * The top of a player's matches answer: the player, then the competitions, each of which carries
 * its own matches.
 */
package com.evtedor.livescores.data.entities.football.player.matches;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/** A player's matches, by competition. */
public class PlayerMatchesResponse implements Serializable {
    @SerializedName("competitions")
    public List<PlayerCompetition> competitions;

    @SerializedName("player")
    public PlayerMatchesPlayerItem player;
}

/*
 * Holds the feed's best player of the match: his id, his name and whether he played for the home
 * side. Gson fills the fields directly and accepts each key in camel or snake case.
 */
package com.evtedor.livescores.data.entities.football.match;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** The match's best player as the feed names him. */
public class PlayerOfTheMatch implements Serializable {
    @SerializedName(value = "playerId", alternate = "player_id")
    public String playerId;

    @SerializedName(value = "playerName", alternate = "player_name")
    public String playerName;

    /**
     * This is a primitive, so a missing key reads as false, which looks the same as an away
     * player.
     */
    @SerializedName(value = "isHomePlayer", alternate = "is_home_player")
    public boolean isHomePlayer;

    /**
     * Both readers return the same field, and setHomePlayer writes it.
     */
    public boolean isHomePlayer() { return isHomePlayer; }
    public boolean getHomePlayer() { return isHomePlayer; }
    public void setHomePlayer(boolean homePlayer) { isHomePlayer = homePlayer; }
}

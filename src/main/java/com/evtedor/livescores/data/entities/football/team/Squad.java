/*
 * One squad member: the shared Player plus his positions, shirt number, age and season counts,
 * read from camel-case or snake_case keys.
 */
package com.evtedor.livescores.data.entities.football.team;

import com.evtedor.livescores.data.entities.football.player.Player;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/** A squad member with his season figures. */
public class Squad implements Serializable {
    @SerializedName("player")
    public Player player;

    /**
     * Read from position or positions into a list of strings. A JSON value that is a single string
     * rather than an array does not fit this type, and Gson rejects it.
     */
    @SerializedName(value = "position", alternate = "positions")
    public List<String> position;

    @SerializedName("number")
    public Integer number;

    @SerializedName("age")
    public Integer age;

    @SerializedName("appearances")
    public Integer appearances;

    @SerializedName("goals")
    public Integer goals;

    @SerializedName("assists")
    public Integer assists;

    @SerializedName(value = "nationalityId", alternate = "nationality_id")
    public Integer nationalityId;

    @SerializedName(value = "redCards", alternate = "red_cards")
    public Integer redCards;

    @SerializedName(value = "yellowCards", alternate = "yellow_cards")
    public Integer yellowCards;

    /**
     * firstEleven here is an Integer count, unlike the Boolean of the same name on a player's
     * match item.
     */
    @SerializedName(value = "firstEleven", alternate = "first_eleven")
    public Integer firstEleven;
}

/*
 * Describes the player a matches answer is about, with his name parts and identifiers. Gson fills
 * each public field from either key spelling, and a key missing from the JSON leaves its field
 * null.
 */
package com.evtedor.livescores.data.entities.football.player.matches;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PlayerMatchesPlayerItem implements Serializable {
    @SerializedName("name")
    public String name;

    @SerializedName(value = "lastName", alternate = "last_name")
    public String lastName;

    @SerializedName("id")
    public Integer id;

    @SerializedName("type")
    public String type;

    @SerializedName("uuid")
    public String uuid;

    @SerializedName(value = "firstName", alternate = "first_name")
    public String firstName;

    @SerializedName(value = "optaId", alternate = "opta_id")
    public Integer optaId;
}

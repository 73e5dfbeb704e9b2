/*
 * One entry of the popular players list: identifiers, display name parts and the player's area
 * name. Every field is a boxed or reference type, so keys absent from the JSON stay null.
 */
package com.evtedor.livescores.data.entities.football.popular;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PopularPlayers implements Serializable {
    @SerializedName("id")
    public Integer id;

    @SerializedName("uuid")
    public String uuid;

    @SerializedName("name")
    public String name;

    @SerializedName(value = "firstName", alternate = "first_name")
    public String firstName;

    @SerializedName(value = "lastName", alternate = "last_name")
    public String lastName;

    @SerializedName(value = "areaName", alternate = "area_name")
    public String areaName;
}

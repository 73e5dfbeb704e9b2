/*
 * Holds the profile part of the player page: ids, names, origin, physical data, club, value,
 * status and shirt number. Most values are kept as the feed's strings. Gson takes camel or snake
 * case keys, and a few fields take extra alternates.
 */
package com.evtedor.livescores.data.entities.football.player;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ProfilePlayer implements Serializable {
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

    @SerializedName("nationality")
    public String nationality;

    @SerializedName(value = "countryOfBirth", alternate = "country_of_birth")
    public String countryOfBirth;

    @SerializedName("pronunciation")
    public String pronunciation;

    @SerializedName(value = "placeOfBirth", alternate = "place_of_birth")
    public String placeOfBirth;

    /**
     * Accepts "birthDate" too. The date is never parsed here.
     */
    @SerializedName(value = "birthdate", alternate = "birthDate")
    public String birthdate;

    @SerializedName("position")
    public String position;

    /**
     * Height, weight and value stay strings, so any units or formatting arrive as the feed sends
     * them.
     */
    @SerializedName("height")
    public String height;

    @SerializedName("weight")
    public String weight;

    @SerializedName("foot")
    public String foot;

    @SerializedName("club")
    public String club;

    @SerializedName("value")
    public String value;

    @SerializedName("status")
    public String status;

    @SerializedName(value = "nationalityId", alternate = "nationality_id")
    public Integer nationalityId;

    /**
     * Filled from "activeTeamId", "teamId" or "active_team_id". If more than one is present, Gson
     * keeps the last it reads.
     */
    @SerializedName(value = "activeTeamId", alternate = {"teamId", "active_team_id"})
    public Integer activeTeamId;

    /**
     * The shirt number is a string and takes "number" as well.
     */
    @SerializedName(value = "shirtNumber", alternate = {"number", "shirt_number"})
    public String shirtNumber;
}

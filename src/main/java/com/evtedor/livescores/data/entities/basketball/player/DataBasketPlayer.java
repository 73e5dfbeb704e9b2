/*
 * The player page answer as Gson reads it: flat profile fields, the current shared Team and a list
 * of career entries. Any field missing from the JSON stays null.
 */
package com.evtedor.livescores.data.entities.basketball.player;

import com.evtedor.livescores.data.entities.shared.team.Team;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/** A basketball player page: the player, his profile facts and his career. */
public class DataBasketPlayer {
    @SerializedName("uuid")
    public String uuid;
    @SerializedName("name")
    public String name;
    /**
     * An Integer here, unlike the String numbers of the lineup and squad classes, so a missing
     * number is null rather than empty text.
     */
    @SerializedName(value = "number", alternate = "shirtNumber")
    public Integer number;
    @SerializedName("position")
    public String position;
    @SerializedName(value = "birthDate", alternate = "birth_date")
    public String birthDate;
    @SerializedName(value = "placeOfBirth", alternate = "place_of_birth")
    public String placeOfBirth;
    @SerializedName("nationality")
    public String nationality;
    @SerializedName(value = "nationalityId", alternate = "nationality_id")
    public String nationalityId;
    @SerializedName("height")
    public String height;
    @SerializedName("weight")
    public String weight;
    @SerializedName("team")
    public Team team;
    @SerializedName("career")
    public List<BasketCareer> career;
}

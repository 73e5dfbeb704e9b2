/*
 * Holds a football player as several feeds give him: three identifiers, name variants, nationality
 * ids and a position.
 */
package com.evtedor.livescores.data.entities.football.player;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** A football player as matches, lineups and rankings give him. */
public class Player implements Serializable {
    /**
     * id, uuid and mid are three separate identifiers, filled independently. Any of them may be
     * null.
     */
    @SerializedName("id")
    public Integer id;

    @SerializedName("uuid")
    public String uuid;

    @SerializedName("mid")
    public String mid;

    /**
     * name, matchName and shortName come as given, and nothing here builds one from another.
     */
    @SerializedName("name")
    public String name;

    @SerializedName(value = "firstName", alternate = "first_name")
    public String firstName;

    @SerializedName(value = "lastName", alternate = "last_name")
    public String lastName;

    @SerializedName(value = "matchName", alternate = "match_name")
    public String matchName;

    @SerializedName(value = "shortName", alternate = "short_name")
    public String shortName;

    /**
     * The nationality ids are boxed, so a missing id is null, not 0.
     */
    @SerializedName(value = "nationalityId", alternate = "nationality_id")
    public Integer nationalityId;

    @SerializedName(value = "secondNationalityId", alternate = "second_nationality_id")
    public Integer secondNationalityId;

    @SerializedName("position")
    public String position;
}

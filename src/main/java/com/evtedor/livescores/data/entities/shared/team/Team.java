/*
 * Gson model of a team plus two constructors for building a reference in code; Gson uses the
 * no-argument one.
 */
package com.evtedor.livescores.data.entities.shared.team;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** Gson model of a team as the match, table and search answers give it. */
public class Team implements Serializable {
    @SerializedName("id")
    public Integer id;

    @SerializedName("uuid")
    public String uuid;

    @SerializedName("mid")
    public String mid;

    @SerializedName("name")
    public String name;

    @SerializedName("displayName")
    public String displayName;

    /**
     * Filled from tlaName, tla_name or shortName.
     */
    @SerializedName(value = "tlaName", alternate = {"tla_name", "shortName"})
    public String tlaName;

    @SerializedName("type")
    public String type;

    @SerializedName("coach")
    public String coach;

    @SerializedName(value = "headerLastUpdateDate", alternate = "header_last_update_date")
    public String headerLastUpdateDate;

    /**
     * Primitive, so an absent key reads as false.
     */
    @SerializedName(value = "hasCustomHeaderProvided", alternate = "has_custom_header_provided")
    public boolean hasCustomHeaderProvided;

    @SerializedName(value = "color1", alternate = "color_1")
    public String color1;

    @SerializedName(value = "color2", alternate = "color_2")
    public String color2;

    public Team() {
    }

    /**
     * Builds a reference with id, name and uuid; the other fields stay null and the flag stays
     * false.
     */
    public Team(Integer id, String name, String uuid) {
        this.id = id;
        this.name = name;
        this.uuid = uuid;
    }

    /**
     * For callers that only have a uuid: id stays null, so code keyed on id cannot rely on it.
     */
    public Team(String uuid, String name) {
        this.uuid = uuid;
        this.name = name;
    }
}

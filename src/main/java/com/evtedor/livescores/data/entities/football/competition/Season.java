/*
 * A season of a competition, with its id, name, match count and whether it is the active one.
 */
package com.evtedor.livescores.data.entities.football.competition;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Season implements Serializable {
    @SerializedName("id")
    public Integer id;

    @SerializedName("uuid")
    public String uuid;

    @SerializedName("name")
    public String name;

    /**
     * Also read from "current"; null when neither key is sent.
     */
    @SerializedName(value = "active", alternate = "current")
    public Boolean active;

    @SerializedName(value = "seasonMatches", alternate = "season_matches")
    public Integer seasonMatches;
}

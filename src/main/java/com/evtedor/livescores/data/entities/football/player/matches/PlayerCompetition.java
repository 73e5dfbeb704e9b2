/*
 * Holds one competition from a player's matches answer: its identifiers, format, code, country,
 * area and the player's matches in it. Gson fills the public fields and takes either the
 * camel-case key or the snake_case alternate where one is given.
 */
package com.evtedor.livescores.data.entities.football.player.matches;

import com.evtedor.livescores.data.entities.shared.area.Area;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class PlayerCompetition implements Serializable {
    @SerializedName("id")
    public Integer id;

    @SerializedName("uuid")
    public String uuid;

    @SerializedName(value = "competitionFormat", alternate = "competition_format")
    public String competitionFormat;

    @SerializedName("name")
    public String name;

    @SerializedName(value = "competitionCode", alternate = "competition_code")
    public String competitionCode;

    @SerializedName("country")
    public String country;

    @SerializedName("area")
    public Area area;

    @SerializedName("matches")
    public List<PlayerMatchItem> matches;
}

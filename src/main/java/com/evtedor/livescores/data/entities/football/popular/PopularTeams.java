/*
 * One entry of the popular teams list: identifiers, name, a type string and the team's area name,
 * read from camel-case or snake_case keys.
 */
package com.evtedor.livescores.data.entities.football.popular;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PopularTeams implements Serializable {
    @SerializedName("id")
    public Integer id;

    @SerializedName("uuid")
    public String uuid;

    @SerializedName("name")
    public String name;

    @SerializedName("type")
    public String type;

    @SerializedName(value = "areaName", alternate = "area_name")
    public String areaName;
}

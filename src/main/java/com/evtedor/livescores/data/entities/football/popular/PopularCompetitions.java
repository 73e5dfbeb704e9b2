package com.evtedor.livescores.data.entities.football.popular;

import com.evtedor.livescores.data.entities.shared.area.Area;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PopularCompetitions implements Serializable {
    @SerializedName("id")
    public String id;

    @SerializedName("uuid")
    public String uuid;

    @SerializedName("name")
    public String name;

    @SerializedName("area")
    public Area area;

    @SerializedName(value = "popularityOrder", alternate = "popularity_order")
    public Integer popularityOrder;

    /** The area's uuid, as the other sports' competitions name their area. */
    public String getAreaID() { return area == null ? null : area.uuid; }
    /** The area's id, which names its flag image. */
    public String getUrlId() { return area == null || area.id == null ? null : String.valueOf(area.id); }
}

package com.evtedor.livescores.data.entities.shared.explore;

import com.evtedor.livescores.data.entities.shared.area.Area;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** A competition as the search and favourites services list it. */
public class CompetitionSearch implements Serializable {
    @SerializedName("id")
    public String id;

    @SerializedName("uuid")
    public String uuid;

    @SerializedName("name")
    public String name;

    @SerializedName("area")
    public Area area;

    @SerializedName("flag")
    public String flag;
}

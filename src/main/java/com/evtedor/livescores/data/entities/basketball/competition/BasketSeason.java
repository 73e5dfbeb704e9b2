package com.evtedor.livescores.data.entities.basketball.competition;

import com.google.gson.annotations.SerializedName;

/** A season of a competition; current marks the one being played. */
public class BasketSeason {
    @SerializedName("id")
    public String id;
    @SerializedName("uuid")
    public String uuid;
    @SerializedName("name")
    public String name;
    @SerializedName(value = "current", alternate = "active")
    public boolean current;
}

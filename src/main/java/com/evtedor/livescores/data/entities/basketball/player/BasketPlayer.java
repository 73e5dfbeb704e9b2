package com.evtedor.livescores.data.entities.basketball.player;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** A basketball player as lineups and box scores name him. */
public class BasketPlayer implements Serializable {
    @SerializedName("uuid")
    public String uuid;

    @SerializedName("name")
    public String name;

    @SerializedName(value = "number", alternate = "shirtNumber")
    public String number;
}

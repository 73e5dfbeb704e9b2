package com.evtedor.livescores.data.entities.football.table;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** A table zone: its colour and the competition or fate it stands for. */
public class Zone implements Serializable {
    @SerializedName(value = "color", alternate = "colour")
    public String color;

    @SerializedName("name")
    public String name;

    @SerializedName(value = "rankId", alternate = "rank_id")
    public String rankId;
}

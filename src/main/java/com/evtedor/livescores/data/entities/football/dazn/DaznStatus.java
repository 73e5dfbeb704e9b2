package com.evtedor.livescores.data.entities.football.dazn;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** Whether a match can be watched on DAZN. */
public class DaznStatus implements Serializable {
    @SerializedName(value = "available", alternate = "isAvailable")
    public boolean available;

    @SerializedName("url")
    public String url;
}

package com.evtedor.livescores.data.entities.football.match;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** A short live fact about the match. */
public class LiveFactModel implements Serializable {
    @SerializedName(value = "fact", alternate = "text")
    public String fact;
}

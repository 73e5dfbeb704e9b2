package com.evtedor.livescores.data.entities.football.match;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** How many times the match was played on the iddaa bulletin. */
public class MostPlayedIddaa implements Serializable {
    @SerializedName(value = "eventPlayedCount", alternate = "event_played_count")
    public Long eventPlayedCount;
}

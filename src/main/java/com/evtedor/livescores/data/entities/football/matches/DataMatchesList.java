package com.evtedor.livescores.data.entities.football.matches;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/** A day's football matches, grouped by area and competition. */
public class DataMatchesList implements Serializable {
    @SerializedName("areas")
    public List<MatchesArea> areas;
}

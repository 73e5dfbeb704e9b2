package com.evtedor.livescores.data.entities.football.table;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/** A competition's tables: overall, home games only and away games only. */
public class FilterRankings implements Serializable {
    @SerializedName("total")
    public List<Tables> total;

    @SerializedName("home")
    public List<Tables> home;

    @SerializedName("away")
    public List<Tables> away;
}

package com.evtedor.livescores.data.entities.basketball.tables.tables_detailed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** A competition's standings, one table per league, conference or group. */
public class DataBasketStandings {
    @SerializedName("standings")
    public List<TablesDetailed> standings;
}

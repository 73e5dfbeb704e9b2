/*
 * Three row lists of one table, one per filter, with each element a TableItem. The overall list
 * also reads from "total".
 */
package com.evtedor.livescores.data.entities.basketball.tables.tables_detailed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** A table's rows overall, at home and away. */
public class BasketFilterRankings {
    @SerializedName(value = "all", alternate = "total")
    public List<TableItem> all;

    @SerializedName("home")
    public List<TableItem> home;

    @SerializedName("away")
    public List<TableItem> away;
}

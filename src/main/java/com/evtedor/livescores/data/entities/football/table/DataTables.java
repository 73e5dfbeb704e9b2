package com.evtedor.livescores.data.entities.football.table;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/** The tables tab: the areas and their competitions. */
public class DataTables implements Serializable {
    @SerializedName("areas")
    public List<AreaTable> areaTables;

    /** The tables of one area's competitions, when an area was asked for. */
    @SerializedName("tables")
    public List<Tables> tables;
}

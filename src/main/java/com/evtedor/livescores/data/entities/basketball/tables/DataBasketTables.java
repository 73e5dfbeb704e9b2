package com.evtedor.livescores.data.entities.basketball.tables;

import com.evtedor.livescores.data.entities.basketball.tables.tables_detailed.TablesDetailed;
import com.evtedor.livescores.data.entities.shared.area.Area;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/** The basketball tables: the areas that have some, and the tables of the asked area. */
public class DataBasketTables {
    @SerializedName("areas")
    public List<Area> areas;

    @SerializedName(value = "areaTables", alternate = "area_tables")
    public List<TablesDetailed> areaTables;
}

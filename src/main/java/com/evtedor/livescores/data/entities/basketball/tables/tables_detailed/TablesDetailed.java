package com.evtedor.livescores.data.entities.basketball.tables.tables_detailed;

import com.evtedor.livescores.data.entities.shared.competition.Competition;
import com.google.gson.annotations.SerializedName;

/** One table of a competition (a league, a conference or a group) with its rankings. */
public class TablesDetailed {
    @SerializedName(value = "name", alternate = "title")
    public String name;

    @SerializedName(value = "areaGroup", alternate = "area_group")
    public AreaGroup areaGroup;

    @SerializedName("competition")
    public Competition competition;

    @SerializedName(value = "basketFilterRankings", alternate = "basket_filter_rankings")
    public BasketFilterRankings basketFilterRankings;

    /** What the table stands for: its type (league, conference, group) and name. */
    public static class AreaGroup {
        @SerializedName("type")
        public String type;

        @SerializedName("name")
        public String name;
    }
}

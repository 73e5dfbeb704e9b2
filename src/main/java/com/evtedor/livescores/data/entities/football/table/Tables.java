/*
 * One table of a competition: the competition, its group or round, maxWeek and the rows. The rows
 * come from either the tables key or the rows key, so both answer shapes fill the same list, and
 * group or round stays null when its key is absent.
 */
package com.evtedor.livescores.data.entities.football.table;

import com.evtedor.livescores.data.entities.shared.competition.Competition;
import com.evtedor.livescores.data.entities.shared.table.Round;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/** One table of a competition (a group or a round). */
public class Tables implements Serializable {
    @SerializedName("competition")
    public Competition competition;

    @SerializedName("group")
    public Group group;

    @SerializedName("round")
    public Round round;

    @SerializedName(value = "maxWeek", alternate = "max_week")
    public Integer maxWeek;

    @SerializedName(value = "tables", alternate = "rows")
    public List<Table> tables;
}

package com.evtedor.livescores.data.entities.basketball.competition;

import com.evtedor.livescores.data.entities.basketball.match.BasketFixtureMatch;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/** A round (game week or stage) of a competition's fixture with its matches. */
public class BasketGamesets {
    @SerializedName("name")
    public String name;

    /** The round being played now, the one the fixture opens on. */
    @SerializedName(value = "active", alternate = "current")
    public boolean active;

    /** A numbered game week, shown as "N. gameweek". */
    @SerializedName(value = "isWeek", alternate = "is_week")
    public boolean isWeek;

    @SerializedName("matches")
    public List<BasketFixtureMatch> matches;
}

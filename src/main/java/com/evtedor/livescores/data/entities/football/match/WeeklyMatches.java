/*
 * Groups a competition's matches into last week's, this week's and next week's lists of Match,
 * read by Gson under camel or snake case keys.
 */
package com.evtedor.livescores.data.entities.football.match;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/** The competition's matches of the weeks around the match. */
public class WeeklyMatches implements Serializable {
    /**
     * A missing key leaves the list null, not empty.
     */
    @SerializedName(value = "lastWeekMatches", alternate = "last_week_matches")
    public List<Match> lastWeekMatches;

    @SerializedName(value = "thisWeekMatches", alternate = "this_week_matches")
    public List<Match> thisWeekMatches;

    @SerializedName(value = "nextWeekMatches", alternate = "next_week_matches")
    public List<Match> nextWeekMatches;

    /**
     * The getters return the stored list itself, so changing the result changes this object.
     */
    public List<Match> getLastWeekMatches() { return lastWeekMatches; }

    public List<Match> getThisWeekMatches() { return thisWeekMatches; }

    public List<Match> getNextWeekMatches() { return nextWeekMatches; }
}

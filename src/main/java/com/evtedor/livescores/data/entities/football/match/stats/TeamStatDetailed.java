/*
 * Holds the match statistics as five lists of TeamStatDetailedItem: first half, second half, whole
 * match, and the two extra-time halves. Gson accepts camel or snake case keys, and the getters
 * return the stored lists unchanged.
 */
package com.evtedor.livescores.data.entities.football.match.stats;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/** The match statistics per period. */
public class TeamStatDetailed implements Serializable {
    /**
     * Each list is read on its own, so a period the feed omits stays null while the others are
     * filled.
     */
    @SerializedName(value = "firstHalfStats", alternate = "first_half_stats")
    public List<TeamStatDetailedItem> firstHalfStats;

    @SerializedName(value = "secondHalfStats", alternate = "second_half_stats")
    public List<TeamStatDetailedItem> secondHalfStats;

    /**
     * The whole-match list is its own key. Nothing here derives it from the halves.
     */
    @SerializedName(value = "allStats", alternate = "all_stats")
    public List<TeamStatDetailedItem> allStats;

    @SerializedName(value = "extraFirstHalfStats", alternate = "extra_first_half_stats")
    public List<TeamStatDetailedItem> extraFirstHalfStats;

    @SerializedName(value = "extraSecondHalfStats", alternate = "extra_second_half_stats")
    public List<TeamStatDetailedItem> extraSecondHalfStats;

    /**
     * The getters return the stored list itself, so changes through it alter this object.
     */
    public List<TeamStatDetailedItem> getFirstHalfStats() { return firstHalfStats; }

    public List<TeamStatDetailedItem> getSecondHalfStats() { return secondHalfStats; }

    public List<TeamStatDetailedItem> getAllStats() { return allStats; }

    public List<TeamStatDetailedItem> getExtraFirstHalfStats() { return extraFirstHalfStats; }

    public List<TeamStatDetailedItem> getExtraSecondHalfStats() { return extraSecondHalfStats; }
}

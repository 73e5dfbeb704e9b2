/*
 * Holds a day's matches as areas, each with its competitions and their matches. Because
 * AreaMatches and CompetitionMatches extend Area and Competition, Gson fills the inherited fields
 * from the same JSON object as the nested list.
 */
package com.evtedor.livescores.data.entities.basketball.match;

import com.evtedor.livescores.data.entities.shared.area.Area;
import com.evtedor.livescores.data.entities.shared.competition.Competition;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/** A day's basketball matches, by area and competition. */
public class DataBasketMatches {
    @SerializedName("areas")
    public List<AreaMatches> areas;

    public static class AreaMatches extends Area {
        @SerializedName("competitions")
        public List<CompetitionMatches> competitions;
    }

    public static class CompetitionMatches extends Competition {
        @SerializedName("matches")
        public List<BasketMatch> matches;
    }
}

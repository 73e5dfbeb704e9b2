/*
 * Gson wrapper for the explore answer whose competitions key holds the list; a missing key leaves
 * null.
 */
package com.evtedor.livescores.data.entities.shared.explore;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DataExploreCompetitionsList {
    @SerializedName("competitions")
    public List<CompetitionSearch> competitions;
}

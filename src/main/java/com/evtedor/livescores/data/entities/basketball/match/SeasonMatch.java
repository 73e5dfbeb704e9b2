/*
 * Groups one competition season's matches of a team with the competition's names, the season uuid
 * and the area, read by Gson.
 */
package com.evtedor.livescores.data.entities.basketball.match;

import com.evtedor.livescores.data.entities.shared.area.Area;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/** A team's matches in one competition season. */
public class SeasonMatch {
    @SerializedName(value = "competitionUuid", alternate = "competition_uuid")
    public String competitionUuid;
    @SerializedName(value = "competitionName", alternate = "competition_name")
    public String competitionName;
    @SerializedName(value = "seasonUuid", alternate = "season_uuid")
    public String seasonUuid;
    @SerializedName("area")
    public Area area;
    /**
     * Starts as an empty list, so a payload without matches gives an empty list rather than null.
     */
    @SerializedName("matches")
    private List<MatchForSeason> matches = new ArrayList<>();

    public List<MatchForSeason> getMatches() { return matches; }

    public void setMatches(List<MatchForSeason> matches) { this.matches = matches; }
}

package com.evtedor.livescores.data.entities.football.matches;

import com.evtedor.livescores.data.entities.shared.area.Area;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/** An area of the match list with its competitions. */
public class MatchesArea extends Area {
    @SerializedName("competitions")
    public List<MatchesCompetition> competitions;
}

package com.evtedor.livescores.data.entities.football.matches;

import com.evtedor.livescores.data.entities.football.match.Match;
import com.evtedor.livescores.data.entities.shared.competition.Competition;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/** A competition of the match list with its matches of the day. */
public class MatchesCompetition extends Competition {
    @SerializedName("matches")
    public List<Match> matches;
}

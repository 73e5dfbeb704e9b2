/*
 * Holds one explore-search answer as four lists that Gson fills, one per JSON key. A key missing
 * from the answer leaves its list null rather than empty, so callers check each list before use.
 */
package com.evtedor.livescores.data.entities.football.explore;

import com.evtedor.livescores.data.entities.football.match.Match;
import com.evtedor.livescores.data.entities.football.player.Player;
import com.evtedor.livescores.data.entities.shared.explore.CompetitionSearch;
import com.evtedor.livescores.data.entities.shared.team.Team;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DataExploreSearch {
    @SerializedName("teams")
    public List<Team> teams;
    /**
     * Only the "competitions" string binds this field, so the Java name can change freely but the
     * key can't.
     */
    @SerializedName("competitions")
    public List<CompetitionSearch> competitionsSearch;
    @SerializedName("players")
    public List<Player> players;
    @SerializedName("matches")
    public List<Match> matches;
}

/*
 * The team page answer as Gson reads it: identity and coach fields, then lists of competitions,
 * seasons, matches, squad members and standings tables. Any list missing from the JSON stays null.
 */
package com.evtedor.livescores.data.entities.basketball.team;

import com.evtedor.livescores.data.entities.basketball.competition.BasketSeason;
import com.evtedor.livescores.data.entities.basketball.match.MatchForSeason;
import com.evtedor.livescores.data.entities.basketball.player.BasketSquadMember;
import com.evtedor.livescores.data.entities.basketball.tables.tables_detailed.TablesDetailed;
import com.evtedor.livescores.data.entities.shared.competition.Competition;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/** A basketball team page: the team, its coach, seasons, competitions, matches, squad and standings. */
public class DataBasketTeam {
    @SerializedName("uuid")
    public String uuid;
    @SerializedName("name")
    public String name;
    @SerializedName("coach")
    public String coach;
    /**
     * The coach is given twice: his name in coach and his id here.
     */
    @SerializedName(value = "coachUuid", alternate = "coach_uuid")
    public String coachUuid;
    @SerializedName("competitions")
    public List<Competition> competitions;
    @SerializedName("seasons")
    public List<BasketSeason> seasons;
    @SerializedName("matches")
    public List<MatchForSeason> matches;
    @SerializedName("squad")
    public List<BasketSquadMember> squad;
    /**
     * Uses the same TablesDetailed type that DataBasketStandings and DataBasketTables hold.
     */
    @SerializedName("standings")
    public List<TablesDetailed> standings;
}

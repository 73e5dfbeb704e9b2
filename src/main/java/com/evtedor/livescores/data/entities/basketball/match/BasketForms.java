/*
 * Holds, for each side, six form records read by Gson: across all competitions and in this one,
 * each overall, home-only and away-only.
 */
package com.evtedor.livescores.data.entities.basketball.match;

import com.evtedor.livescores.data.entities.basketball.team.BasketFormTeam;
import com.google.gson.annotations.SerializedName;

/** Both teams' forms, each over all competitions and this one, overall and at home or away. */
public class BasketForms {
    /**
     * Null when neither key is present, as is any of the six records the payload leaves out.
     */
    @SerializedName(value = "home", alternate = "teamA")
    public FormsType basketFormsTypeHome;

    @SerializedName(value = "away", alternate = "teamB")
    public FormsType basketFormsTypeAway;

    /**
     * The same six names apply to both sides, so code picking a split reads the same field from
     * home and from away.
     */
    public static class FormsType {
        @SerializedName(value = "allCompetitions", alternate = "all_competitions")
        public BasketFormTeam allCompetitions;
        @SerializedName("competition")
        public BasketFormTeam competition;
        @SerializedName(value = "allCompetitionsHome", alternate = "all_competitions_home")
        public BasketFormTeam allCompetitionsHome;
        @SerializedName(value = "competitionHome", alternate = "competition_home")
        public BasketFormTeam competitionHome;
        @SerializedName(value = "allCompetitionsAway", alternate = "all_competitions_away")
        public BasketFormTeam allCompetitionsAway;
        @SerializedName(value = "competitionAway", alternate = "competition_away")
        public BasketFormTeam competitionAway;
    }
}

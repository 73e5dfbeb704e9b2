/*
 * Holds earlier meetings as full BasketMatch items plus a win count per side, read by Gson from
 * camel- or snake-case keys.
 */
package com.evtedor.livescores.data.entities.basketball.match;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** Earlier meetings of the two teams and each side's wins. */
public class BasketHeadToHead {
    @SerializedName("matches")
    public List<BasketMatch> matches;

    @SerializedName(value = "teamHome", alternate = "team_home")
    public Team teamHome;

    @SerializedName(value = "teamAway", alternate = "team_away")
    public Team teamAway;

    public static class Team {
        /**
         * Stays 0 when the feed omits it.
         */
        @SerializedName("win")
        public int win;
    }
}

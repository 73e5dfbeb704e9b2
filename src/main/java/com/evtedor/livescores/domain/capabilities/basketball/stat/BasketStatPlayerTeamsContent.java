/*
 * Groups the home and away teams' names and short names with each side's player stat rows. The
 * Builder fills one instance, turning null names into "" and ignoring null lists, so the fields it
 * sets are never null.
 */
package com.evtedor.livescores.domain.capabilities.basketball.stat;

import java.util.ArrayList;
import java.util.List;

/** Both teams' box scores with the teams' names. */
public class BasketStatPlayerTeamsContent {

    /**
     * Built with no setters: four empty names and two empty lists, in one instance shared by all
     * callers.
     */
    public static final BasketStatPlayerTeamsContent EMPTY_STAT_PLAYERS = new Builder().build();

    public String homeTeamName = "";
    public String homeTeamShortName = "";
    public String awayTeamName = "";
    public String awayTeamShortName = "";
    public List<BasketStatPlayerContent> basketStatPlayerHomeContents = new ArrayList<>();
    public List<BasketStatPlayerContent> basketStatPlayerAwayContents = new ArrayList<>();

    public static class Builder {
        private final BasketStatPlayerTeamsContent content = new BasketStatPlayerTeamsContent();

        public Builder setHomeTeamName(String name) { content.homeTeamName = name == null ? "" : name; return this; }

        public Builder setHomeTeamShortName(String name) { content.homeTeamShortName = name == null ? "" : name; return this; }

        public Builder setAwayTeamName(String name) { content.awayTeamName = name == null ? "" : name; return this; }

        public Builder setAwayTeamShortName(String name) { content.awayTeamShortName = name == null ? "" : name; return this; }

        public Builder setHomeStatPlayers(List<BasketStatPlayerContent> players) {
            // A null list leaves the empty default in place. Any other list is kept by reference,
            // so later changes the caller makes to it show up here.
            if (players != null) content.basketStatPlayerHomeContents = players;
            return this;
        }

        public Builder setAwayStatPlayers(List<BasketStatPlayerContent> players) {
            if (players != null) content.basketStatPlayerAwayContents = players;
            return this;
        }

        /**
         * Returns the same instance on every call.
         */
        public BasketStatPlayerTeamsContent build() { return content; }
    }
}

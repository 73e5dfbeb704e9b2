/*
 * Collects two teams' earlier meetings and each side's win count. It is filled through a Builder
 * that writes into one instance and returns that same instance from build().
 */
package com.evtedor.livescores.domain.capabilities.basketball.match;

import java.util.ArrayList;
import java.util.List;

/** The two teams' earlier meetings and each side's wins in them. */
public class BasketMatchHeadToHeadContent {

    /**
     * Shared default with "" names, zero wins and an empty list; its fields are public and
     * mutable, so writing into it affects every holder.
     */
    public static final BasketMatchHeadToHeadContent EMPTY_H2H = new Builder().build();

    public String homeUuid = "";
    public String homeName = "";
    public String awayUuid = "";
    public String awayName = "";
    public int homeTeamWin;
    public int awayTeamWin;
    public List<BasketMatchContent> basketMatchesContentH2H = new ArrayList<>();

    public static class Builder {
        private final BasketMatchHeadToHeadContent h2h = new BasketMatchHeadToHeadContent();

        /**
         * Unlike setMatches, the team setters have no null check, so a null uuid or name replaces
         * the "" default.
         */
        public Builder setTeamHome(String uuid, String name) {
            h2h.homeUuid = uuid;
            h2h.homeName = name;
            return this;
        }

        public Builder setTeamAway(String uuid, String name) {
            h2h.awayUuid = uuid;
            h2h.awayName = name;
            return this;
        }

        public Builder setHomeTeamWin(int wins) { h2h.homeTeamWin = wins; return this; }

        public Builder setAwayTeamWin(int wins) { h2h.awayTeamWin = wins; return this; }

        /**
         * A null list keeps the existing empty list; a non-null list is stored by reference, not
         * copied.
         */
        public Builder setMatches(List<BasketMatchContent> matches) {
            if (matches != null) h2h.basketMatchesContentH2H = matches;
            return this;
        }

        /**
         * Returns the builder's single instance, so setting fields after build() changes the
         * returned object too.
         */
        public BasketMatchHeadToHeadContent build() { return h2h; }
    }
}

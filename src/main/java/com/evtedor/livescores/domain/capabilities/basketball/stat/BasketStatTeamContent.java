/*
 * Holds one stat type with the home and away values as strings. The Builder fills a single
 * instance and maps null to "", so the fields it sets are never null.
 */
package com.evtedor.livescores.domain.capabilities.basketball.stat;

/** A team statistic of a match (rebounds, assists, ...) with both sides' values as sent. */
public class BasketStatTeamContent {
    public String type = "";
    public String homeValue = "";
    public String awayValue = "";

    public static class Builder {
        private final BasketStatTeamContent stat = new BasketStatTeamContent();

        public Builder setType(String type) { stat.type = type == null ? "" : type; return this; }

        public Builder setHomeValue(String value) { stat.homeValue = value == null ? "" : value; return this; }

        public Builder setAwayValue(String value) { stat.awayValue = value == null ? "" : value; return this; }

        /**
         * Every call returns the same filled instance.
         */
        public BasketStatTeamContent build() { return stat; }
    }
}

package com.evtedor.livescores.domain.capabilities.shared.betting

/** Markets the betting screens lay out specially, by their feed id (mwId); 1 is the match result. */
enum class BetMarketEnum(val mwId: Int) {
    WIN_MARKET(1),
    OVER_UNDER(5),
    OVER_UNDER_HALF_TIME(6),
    HOME_TEAM_OVER_UNDER(7),
    AWAY_TEAM_OVER_UNDER(8),
    TOTAL_CORNER_OVER_UNDER_FULLTIME(9),
    TOTAL_CORNER_OVER_UNDER_HALFTIME(10),
    MATCHBET_AND_TOTAL_GOAL(11),
    HIGHEST_SCORING_QUARTER(12),
    TWO_ROWS_THREE_COLUMNS(13),
    TWO_ROWS_THREE_COLUMNS_(14),
    BASKET_UNDER_OVER(15),
    BASKET_UNDER_OVER_HALF_TIME(16),
    BASKET_UNDER_OVER_HOME(17),
    BASKET_UNDER_OVER_AWAY(18),
    BASKET_FIRST_HALF_OVER_UNDER(19)
}

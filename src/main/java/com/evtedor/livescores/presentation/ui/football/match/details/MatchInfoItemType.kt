/*
 * Kinds of row in the match information panel; the presenter here uses only competition, date, TV,
 * stadium and referee.
 */
package com.evtedor.livescores.presentation.ui.football.match.details

enum class MatchInfoItemType {
    MATCH_COMPETITION,
    MATCH_DATE,
    MATCH_TV,
    MATCH_STADIUM,
    MATCH_REFEREE,
    MATCH_REFEREE_LINEMAN,
    MATCH_REFEREE_VAR,
    MATCH_REFEREE_AVAR,
    MATCH_REFEREE_TMO,
    MATCH_ATTENDANCE,
    MATCH_WEATHER,
    MATCH_PRIZE,
    MATCH_NUMBER_OF_SETS
}

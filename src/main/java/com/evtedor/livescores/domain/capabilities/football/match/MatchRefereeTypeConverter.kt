/*
 * Turns referee type text into a MatchRefereeType by lowercasing it, dropping every character
 * outside a to z and 0 to 9, and then matching the result against known spellings.
 */
package com.evtedor.livescores.domain.capabilities.football.match

/** Maps the feed's referee type text to a MatchRefereeType, ignoring case, blanks and separators. */
object MatchRefereeTypeConverter {
    /**
     * For example, "Assistant Referee 1" becomes "assistantreferee1" and maps to LINEMAN_1, while
     * "4th Official" becomes "4thofficial", matches nothing and gives UNKNOWN; null also gives
     * UNKNOWN.
     */
    @JvmStatic
    fun getRefereeType(type: String?): MatchRefereeType =
        when (type?.lowercase()?.replace(Regex("[^a-z0-9]"), "")) {
            "main", "referee", "mainreferee" -> MatchRefereeType.MAIN
            "lineman1", "assistant1", "assistantreferee1", "linesman1" -> MatchRefereeType.LINEMAN_1
            "lineman2", "assistant2", "assistantreferee2", "linesman2" -> MatchRefereeType.LINEMAN_2
            "fourth", "fourthofficial", "fourthreferee" -> MatchRefereeType.FOURTH
            "var", "videoassistantreferee" -> MatchRefereeType.VAR
            "avar", "assistantvar", "assistantvideoassistantreferee" -> MatchRefereeType.AVAR
            else -> MatchRefereeType.UNKNOWN
        }
}

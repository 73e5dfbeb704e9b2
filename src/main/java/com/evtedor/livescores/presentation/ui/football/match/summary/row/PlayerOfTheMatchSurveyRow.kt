/*
 * List item for the survey card, carrying the match uuid, the config and either an open survey or
 * its winner. Both of those default to null when omitted.
 */
package com.evtedor.livescores.presentation.ui.football.match.summary.row

import com.evtedor.livescores.data.entities.football.match.player_of_match_survey.PlayerOfTheMatchSurvey
import com.evtedor.livescores.data.entities.football.match.player_of_match_survey.PlayerOfTheMatchSurveyWinner
import com.evtedor.livescores.data.entities.shared.match.PlayerOfTheMatchSurveyConfig
import com.evtedor.livescores.presentation.ui.DisplayableItem

/** The player-of-the-match card: the open survey, or its winner once decided. */
class PlayerOfTheMatchSurveyRow(
    val matchUuid: String?,
    survey: PlayerOfTheMatchSurvey? = null,
    winner: PlayerOfTheMatchSurveyWinner? = null,
    val playerOfTheMatchSurveyConfig: PlayerOfTheMatchSurveyConfig?
) : DisplayableItem {
    /**
     * The constructor arguments are exposed under longer names, so callers read
     * playerOfTheMatchSurvey and playerOfTheMatchWinner.
     */
    val playerOfTheMatchSurvey = survey
    val playerOfTheMatchWinner = winner
}

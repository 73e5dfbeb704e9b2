package com.evtedor.livescores.presentation.ui.football.match.summary.row

import com.evtedor.livescores.data.entities.football.match.player_of_match_survey.PlayerOfTheMatchSurveyPlayer
import com.evtedor.livescores.data.entities.shared.match.PlayerOfTheMatchSurveyConfig
import com.evtedor.livescores.presentation.ui.DisplayableItem

/** One candidate of the survey, [itemWidth] px wide; [canSelectablePlayer] is false once the survey expired. */
class PlayerOfTheMatchSurveyPlayerRow(
    val surveyPlayer: PlayerOfTheMatchSurveyPlayer,
    val index: Int,
    val itemWidth: Float,
    val isSelectedPlayer: Boolean,
    val canSelectablePlayer: Boolean,
    val playerOfTheMatchSurveyConfig: PlayerOfTheMatchSurveyConfig?
) : DisplayableItem

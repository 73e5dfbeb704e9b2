/*
 * Builds the player-of-the-match survey section of a match summary, returning either an empty list
 * or a single PlayerOfTheMatchSurveyRow. A known winner takes precedence, and the row then carries
 * only that winner. Otherwise the survey players are first matched against the combined home and
 * away lineups and given their lineup data. Only after that is the row built around the survey, so
 * it sees the enriched players.
 */
package com.evtedor.livescores.presentation.ui.football.match.summary.factory.playerOfTheMatchSurvey

import com.evtedor.android.adapter.DisplayableItemFactory
import com.evtedor.livescores.data.entities.football.match.player_of_match_survey.PlayerOfTheMatchSurveyPlayer
import com.evtedor.livescores.domain.capabilities.football.lineup.LineupMember
import com.evtedor.livescores.domain.dto.match.PaperMatchDto
import com.evtedor.livescores.preferences.config.ConfigHelper
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.preferences.locale.LocaleHelper
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.football.match.summary.row.PlayerOfTheMatchSurveyRow
import javax.inject.Inject

class CommonPlayerOfTheMatchSurveyFactory
@Inject constructor(
    private val configHelper: ConfigHelper,
    private val localeHelper: LocaleHelper
) : DisplayableItemFactory<PaperMatchDto> {

    override fun create(model: PaperMatchDto, languageHelper: LanguageHelper): List<DisplayableItem> {
        val displayableItems = mutableListOf<DisplayableItem>()
        // Home members come before away members, and a missing lineup or side adds nothing. With
        // 11 players per side, 22 members are searched.
        val players = (model.lineupsContent?.homeMembers ?: listOf()) + (model.lineupsContent?.awayMembers
                ?: listOf())

        // When both the survey players and the winner are null, nothing is added and the result is
        // an empty list.
        if (model.playerOfTheMatchSurvey?.surveyPlayers != null || model.playerOfTheMatchSurvey?.playerOfTheMatchSurveyWinner != null) {

            // A winner wins out even if survey players are also present, so no lineup matching is
            // done in that case.
            if (model.playerOfTheMatchSurvey?.playerOfTheMatchSurveyWinner != null) {
                displayableItems.add(PlayerOfTheMatchSurveyRow(
                    model.matchContent.matchUuid,
                    winner = model.playerOfTheMatchSurvey?.playerOfTheMatchSurveyWinner,
                    playerOfTheMatchSurveyConfig = configHelper.config.playerOfTheMatchSurveyConfig))

            } else {
                // Survey players must be enriched before the row is built. In this branch the
                // outer check already guarantees a non-null list, so the empty fallback is never
                // used.
                prepareSurveyPlayerInfo(players, model.playerOfTheMatchSurvey?.surveyPlayers ?: listOf())
                displayableItems.add(PlayerOfTheMatchSurveyRow(
                    model.matchContent.matchUuid,
                    survey = model.playerOfTheMatchSurvey,
                    playerOfTheMatchSurveyConfig = configHelper.config.playerOfTheMatchSurveyConfig))
            }
        }

        return displayableItems
    }

    private fun prepareSurveyPlayerInfo(
        players: List<LineupMember>,
        surveyPlayers: List<PlayerOfTheMatchSurveyPlayer>
    ) {
        // find takes the first member whose mid equals personId, so home matches before away.
        // Survey players with no match keep their current data.
        surveyPlayers.forEach { surveyPlayer ->
            players.find { it.mid == surveyPlayer.personId }?.let { lineupMember ->
                surveyPlayer.setPlayerInfo(lineupMember)
            }
        }
    }
}

/*
 * Defines the contract for turning a match and a poll into one predictor card. The two methods
 * take the same inputs: the common variant receives the betting poll and the other receives the
 * no-betting poll. CommonPredictorCardFactory decides which one to call.
 */
package com.evtedor.livescores.presentation.ui.football.match.summary.factory.predictor

import com.evtedor.livescores.data.entities.shared.bettingV2.BettingV2Response
import com.evtedor.livescores.domain.capabilities.football.match.MatchContent
import com.evtedor.livescores.domain.capabilities.shared.predicator.PollContent
import com.evtedor.livescores.preferences.locale.LocaleHelper
import com.evtedor.livescores.presentation.ui.DisplayableItem

interface PredictorCardFactory {
    fun buildCommonPredictorMatch(
        matchContent: MatchContent,
        predictor: PollContent,
        bettingV2Response: List<BettingV2Response>?,
        localeHelper: LocaleHelper
    ): DisplayableItem

    fun buildOtherPredictorMatch(
        matchContent: MatchContent,
        predictorNoBetting: PollContent,
        bettingV2Response: List<BettingV2Response>?,
        localeHelper: LocaleHelper
    ): DisplayableItem
}

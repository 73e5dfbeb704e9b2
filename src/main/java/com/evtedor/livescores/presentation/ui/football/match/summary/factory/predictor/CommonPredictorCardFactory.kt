/*
 * Picks one of two predictor cards for a match summary. If every betting condition holds, it uses
 * the betting poll and buildCommonPredictorMatch. Otherwise it uses the no-betting poll and
 * buildOtherPredictorMatch. Any card is preceded by two EmptyRow items, so the result has either
 * zero or three items. The card building itself is left to the injected PredictorCardFactory.
 */
package com.evtedor.livescores.presentation.ui.football.match.summary.factory.predictor

import com.evtedor.android.adapter.DisplayableItemFactory
import com.evtedor.livescores.application.AppConfigProvider
import com.evtedor.livescores.domain.capabilities.shared.predicator.PollContent
import com.evtedor.livescores.domain.dto.match.PaperMatchDto
import com.evtedor.livescores.preferences.betting.BettingHelper
import com.evtedor.livescores.preferences.config.ConfigHelper
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.preferences.locale.LocaleHelper
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.dazn.GeoRestrictedFeaturesManager
import com.evtedor.livescores.presentation.ui.football.match.summary.factory.ads.AdsCardFactory
import com.evtedor.livescores.presentation.ui.shared.empty.row.EmptyRow
import javax.inject.Inject

class CommonPredictorCardFactory
@Inject constructor(
    private val appConfigProvider: AppConfigProvider,
    private val predictorCardFactory: PredictorCardFactory,
    private val bettingHelper: BettingHelper,
    private val configHelper: ConfigHelper,
    private val geoRestrictedFeaturesManager: GeoRestrictedFeaturesManager,
    private val localHelper : LocaleHelper,
    private val adsCardFactory: AdsCardFactory
) : DisplayableItemFactory<PaperMatchDto> {

    override fun create(model: PaperMatchDto, languageHelper: LanguageHelper): List<DisplayableItem> {
        val predictor = model.pollContent
        val predictorNoBetting = model.noBettingPollContent
        val matchContent = model.matchContent
        val bettingV2Response = model.bettingV2Response

        val displayableItems = mutableListOf<DisplayableItem>()

        // The branch is fixed by the betting conditions alone. When they pass but the betting poll
        // is null or empty, nothing is added and the no-betting poll is not used.
        if (shouldDisplayBettingPredictor(model)) {
            // The poll is compared with the PollContent.EMPTY_PREDICTOR constant through equals,
            // so a poll equal to that constant is treated like a missing one.
            if (predictor != null && predictor != PollContent.EMPTY_PREDICTOR) {
                // Both branches add the same two EmptyRow items, in this order, before their card.
                displayableItems.add(EmptyRow())
                displayableItems.add(EmptyRow())
                // matchContent must not be null here, or the !! throws a NullPointerException
                // while the list is being built.
                displayableItems.add(
                    predictorCardFactory.buildCommonPredictorMatch(
                        matchContent!!,
                        predictor,
                        bettingV2Response,
                        localHelper
                    )
                )
            }
        } else {
            // Unlike the betting branch, this one only checks for null and makes no
            // EMPTY_PREDICTOR comparison.
            if (predictorNoBetting != null) {
                displayableItems.add(EmptyRow())
                displayableItems.add(EmptyRow())
                displayableItems.add(
                    predictorCardFactory.buildOtherPredictorMatch(
                        matchContent!!,
                        predictorNoBetting,
                        bettingV2Response,
                        localHelper
                    )
                )
            }
        }

        return displayableItems
    }

    // All four checks must pass. For example, partner "EN LIGNE" with betting enabled and a
    // non-empty widget URL still gives false when the odds list is null or empty.
    private fun shouldDisplayBettingPredictor(dto: PaperMatchDto): Boolean {
        val isBettingDisplayAllowed = geoRestrictedFeaturesManager.isBettingEnabled()
        val isOddsWidgetUrlNoEmpty = !configHelper.config.MatchDetailOddsWidgetUrl.isNullOrEmpty()
        val hasOdds = !dto.bettingV2Response.isNullOrEmpty()

        // The partner name has to equal one of the two literals exactly, matching case and
        // spacing.
        return ((bettingHelper.currentBettingPartner.name == "EN LIGNE")
                || bettingHelper.currentBettingPartner.name == "POINT DE VENTE")
                && isBettingDisplayAllowed && isOddsWidgetUrlNoEmpty && hasOdds
    }
}

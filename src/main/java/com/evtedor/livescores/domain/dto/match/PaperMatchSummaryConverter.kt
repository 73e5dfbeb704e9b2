/*
 * Turns a match DTO into the ordered rows of a match summary screen. The card order is picked by
 * match state, a predictor-market card may be appended, and each card type is expanded into rows
 * by its injected factory. When betting is allowed for a live or pre-match game, a partner promo
 * row pointing at an odds widget is placed above all cards.
 */
package com.evtedor.livescores.domain.dto.match

import com.evtedor.android.adapter.DisplayableItemFactory
import com.evtedor.components.content.Converter
import com.evtedor.framework.analytics.data.EventLocation
import com.evtedor.livescores.preferences.AppPreferencesHelper
import com.evtedor.livescores.preferences.config.ConfigHelper
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.preferences.locale.LocaleHelper
import com.evtedor.livescores.presentation.match.summary.SummaryCardType
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.dazn.GeoRestrictedFeaturesManager
import com.evtedor.livescores.presentation.ui.football.match.betting.row.BettingPartnerPromoRow
import com.evtedor.livescores.presentation.ui.match.MatchSummaryCardOrderProvider
import javax.inject.Inject

class PaperMatchSummaryConverter @Inject constructor(
        private val matchSummaryCardOrderProvider: MatchSummaryCardOrderProvider,
        private val configHelper: ConfigHelper,
        private val appPreferencesHelper: AppPreferencesHelper,
        private val geoRestrictedFeaturesManager: GeoRestrictedFeaturesManager,
        private val factoriesMap: Map<SummaryCardType, @JvmSuppressWildcards DisplayableItemFactory<PaperMatchDto>>,
        private val localeHelper: LocaleHelper,
        private val languageHelper: LanguageHelper
) : Converter<PaperMatchDto, List<DisplayableItem>> {

    override fun convert(input: PaperMatchDto): List<DisplayableItem> {
        val matchContent = input.matchContent
        // Without content or status no card order can be chosen, so the screen gets no rows.
        if (matchContent == null || matchContent.matchStatus == null) return emptyList()
        val matchStatus = matchContent.matchStatus
        // Any status that is neither live nor pre-match, such as a finished game, falls to the
        // post-match order.
        var activeSummaries = if (matchStatus!!.isLive) {
            matchSummaryCardOrderProvider.liveMatchCardOrderForMeD
        } else if (matchStatus.isPreMatch) {
            matchSummaryCardOrderProvider.preMatchCardOrderForMeD
        } else {
            matchSummaryCardOrderProvider.postMatchCardOrderForMeD
        }

        // All three checks must pass: the geo feature flag, a configured widget URL and a
        // non-empty betting response; this flag guards both the predictor card and the promo row.
        val showBetting = geoRestrictedFeaturesManager.isBettingEnabled &&
                !configHelper.config.MatchDetailOddsWidgetUrl.isNullOrEmpty() &&
                !input.bettingV2Response.isNullOrEmpty()

        if (appPreferencesHelper.isMatchPredictor(matchContent.matchUuid)
                && matchStatus.isPreMatch && showBetting) {
            // toMutableList makes a new list, so the provider's order list is left unchanged.
            val mutableSummaries = activeSummaries.toMutableList()
            mutableSummaries.add(SummaryCardType.BETTING_PREDICTOR_MARKET)
            activeSummaries = mutableSummaries
        }

        // Card types without a factory are skipped, and a factory may return several rows, hence
        // the flatten.
        val rows = activeSummaries.mapNotNull { factoriesMap[it]?.create(input, languageHelper) }.flatten().toMutableList()

        if (showBetting && (matchStatus.isLive || matchStatus.isPreMatch)) {
            val region = "&country=".plus(localeHelper.realCountry)
            // The added parameters start with "&", so the configured URL must already hold a
            // query; with uuid "abc" and country "IT" it becomes base +
            // "&sport=soccer&match=abc&country=IT".
            val url = configHelper.config.MatchDetailOddsWidgetUrl.plus("&sport=soccer&match=<UUID>".replace("<UUID>", matchContent.matchUuid)).plus(region)
            val matchStatusTxt = matchContent.status ?: ""
            val homeName: String = matchContent.homeName ?: ""
            val awayName: String = matchContent.awayName ?: ""
            // Missing names become empty strings, so a match with no names shows " - ".
            val matchResult = "".plus(homeName).plus(" - ").plus(awayName)
            val competitionName = matchContent.competitionContent?.name ?: ""
            val eventLocation = EventLocation.MED_PROMO.page
            // Index 0 puts the promo above every card row.
            rows.add(0, BettingPartnerPromoRow(url, matchStatusTxt, matchResult, competitionName, eventLocation))
        }
        return rows
    }
}

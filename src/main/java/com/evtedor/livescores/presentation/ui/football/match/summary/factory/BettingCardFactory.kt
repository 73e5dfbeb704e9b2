/*
 * Turns a match's betting responses into betting cards for the match summary. create reads the
 * partner list from config and, only when it holds more than one partner, passes the match's
 * responses and content to buildMultipleBetting. That method flattens each response's markets into
 * market details, keeps the first one that shouldDisplayBetting accepts, and wraps its leading
 * outcomes in a BettingCard. BettingHelper's current partner decides which responses qualify and
 * is also the partner placed on every card.
 */
package com.evtedor.livescores.presentation.ui.football.match.summary.factory

import com.evtedor.android.adapter.DisplayableItemFactory
import com.evtedor.livescores.data.entities.shared.bettingV2.BettingV2Response
import com.evtedor.livescores.data.entities.shared.bettingV2.GroupsItem
import com.evtedor.livescores.data.entities.shared.bettingV2.MarketDetail
import com.evtedor.livescores.domain.capabilities.config.BettingPartner
import com.evtedor.livescores.domain.capabilities.football.match.MatchContent
import com.evtedor.livescores.domain.capabilities.shared.betting.BetMarketEnum
import com.evtedor.livescores.domain.dto.match.PaperMatchDto
import com.evtedor.livescores.preferences.AppPreferencesHelper
import com.evtedor.livescores.preferences.betting.BettingHelper
import com.evtedor.livescores.preferences.config.ConfigHelper
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.dazn.GeoRestrictedFeaturesManager
import com.evtedor.livescores.presentation.ui.football.match.summary.row.BettingCard

import javax.inject.Inject

class BettingCardFactory @Inject constructor(private val bettingHelper: BettingHelper,
                                             private val configHelper: ConfigHelper,
                                             private val geoRestrictedFeaturesManager: GeoRestrictedFeaturesManager,
                                             private val appPreferencesHelper: AppPreferencesHelper) :
        DisplayableItemFactory<PaperMatchDto> {


    companion object {
        /**
         * Upper bound on outcomes per card: a market with 5 outcomes shows its first 3, and one
         * with 2 shows both.
         */
        private const val MARKET_SIZE = 3
    }

    override fun create(model: PaperMatchDto,
                        languageHelper: LanguageHelper): List<DisplayableItem> {

        // With zero or one configured partner, no betting rows are built and an empty list is
        // returned.
        val bettingPartnerList = configHelper.config.bettingPartnerList

        val items = mutableListOf<DisplayableItem>()

        val bettingV2Response = model.bettingV2Response
        val matchContent = model.matchContent

        items.apply {
            // matchContent is asserted non-null only on this branch, so a missing match content
            // throws only when more than one partner is configured.
            if(bettingPartnerList.size > 1) addAll(buildMultipleBetting(bettingV2Response, matchContent!!, bettingPartnerList))
        }

        return items
    }


    // only the win market of the current betting partner is displayed
    private fun shouldDisplayBetting(marketDetail: MarketDetail, bettingPartnerId: Int): Boolean {
        // The partner test does not depend on the market, so for a response whose id is not the
        // current partner's, every market is rejected and that response yields no card.
        return marketDetail.mwId != null &&
                marketDetail.mwId == BetMarketEnum.WIN_MARKET.mwId &&
                (bettingPartnerId == bettingHelper.getCurrentBettingPartner().id)
    }

    private fun buildMultipleBetting(bettingV2Responses: List<BettingV2Response>?,
                                     matchContent: MatchContent,
                                     bettingPartnerList: List<BettingPartner>): List<DisplayableItem> {

        val items = mutableListOf<DisplayableItem>()
        // A null response list gives an empty result, and each response adds at most one card.
        bettingV2Responses?.forEach { bettingV2Response ->

            val marketList = bettingV2Response.markets

            // Groups from all markets are pooled and null group lists are skipped; a null group
            // contributes an empty market list in the next step.
            val groupList = mutableListOf<GroupsItem?>()
            marketList?.forEach { baseMarketItem ->
                baseMarketItem?.groups?.let { groupList.addAll(it) }
            }
            val marketDetailList = mutableListOf<MarketDetail>()

            val groupListItemsList = groupList.map { it?.markets ?: listOf() }.toList()

            groupListItemsList.forEach {
                marketDetailList.addAll(it)
            }

            // find keeps the first match in market-then-group order, so when several win markets
            // qualify only the earliest is shown.
            val marketDetail: MarketDetail? = marketDetailList.toList().find {
                shouldDisplayBetting(it, bettingV2Response.id!!)
            }


            // A qualifying market without an id or without outcomes is dropped, so no card is
            // built for it.
            if (marketDetail != null && marketDetail.id != null) {

                val outcomes = marketDetail.outcomes

                if (outcomes != null) {

                    items.add(BettingCard(bettingV2Response, matchContent,
                            bettingHelper.getCurrentBettingPartner(),
                            outcomes.take(MARKET_SIZE),
                            marketDetail.id?.toInt() ?: 0, configHelper.config.predictionBottomButton,configHelper.config.predictionBottomLogo))
                }
            }
        }
        return items
    }
}

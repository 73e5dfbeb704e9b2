/*
 * Turns betting matches into list rows for each bookmaker in the configured partner list, and
 * builds on SimpleBettingPartnerPresenter. transformBettingMatches starts with the ad banner rows.
 * It skips matches without content or without odds of the chosen market, and passes each remaining
 * match to buildBettingOdds. That method emits a competition header or an empty spacer, then a
 * match row and a partner-odds row. lastCompetitionId carries across matches, so a header appears
 * only when the competition changes. bettingSortByCurrentPartner puts the current partner's odds
 * first.
 */
package com.evtedor.livescores.presentation.ui.football.betting

import com.evtedor.livescores.analytics.AnalyticsLogger
import com.evtedor.livescores.domain.capabilities.config.BettingPartner
import com.evtedor.livescores.domain.capabilities.football.competition.CompetitionContent
import com.evtedor.livescores.domain.capabilities.football.match.MatchContent
import com.evtedor.livescores.domain.capabilities.shared.area.AreaContent
import com.evtedor.livescores.domain.capabilities.shared.betting.BettingContent
import com.evtedor.livescores.domain.capabilities.shared.betting.MatchBettingContent
import com.evtedor.livescores.domain.interactors.football.FetchFootballBettingUseCase
import com.evtedor.livescores.preferences.DataManager
import com.evtedor.livescores.preferences.betting.BettingHelper
import com.evtedor.livescores.preferences.config.ConfigHelper
import com.evtedor.livescores.preferences.favourite.football.FootballFavoriteManagerHelper
import com.evtedor.livescores.preferences.locale.LocaleHelper
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.football.betting.row.BettingMatchRow
import com.evtedor.livescores.presentation.ui.football.match.summary.row.BettingPartnerRow
import com.evtedor.livescores.presentation.ui.home.row.football.FootballCompetitionRow
import com.evtedor.livescores.presentation.ui.shared.empty.row.EmptyRow
import com.evtedor.livescores.rx.AndroidSchedulerProvider

class MultipleBettingPartnerPresenter(
        androidSchedulerProvider: AndroidSchedulerProvider,
        dataManager: DataManager,
        private var configHelper: ConfigHelper,
        analyticsLogger: AnalyticsLogger,
        footballFavoriteManagerHelper: FootballFavoriteManagerHelper,
        fetchFootballBettingUseCase: FetchFootballBettingUseCase,
        private var bettingHelper: BettingHelper,
        matchBettingMedMapper: MatchBettingMedMapper,
        localeHelper: LocaleHelper) : SimpleBettingPartnerPresenter(androidSchedulerProvider, dataManager,configHelper, analyticsLogger,
                footballFavoriteManagerHelper,fetchFootballBettingUseCase, bettingHelper, matchBettingMedMapper, localeHelper) {

    /**
     * For example, matches in competitions c1, c1, c2 produce a header, a spacer, then a header
     * again. A match that adds no rows does not update lastCompetitionId.
     */
    override fun transformBettingMatches(
            matches: List<MatchBettingContent>,
            pageOrigin: Int,
            oddsMarketEnum: BettingContent.MarketEnum,
            bettingPartner: BettingPartner): ArrayList<DisplayableItem> {
        var items = arrayListOf<DisplayableItem>()

        val currentOdds = bettingPartner.id
        items.addAll(addAdsBanner(currentOdds))
        var lastCompetitionId = ""

        for (match in matches) {
            if (match.matchContent == null
                    || match.bettingContents == null || !containsOddsType(match.bettingContents!!, oddsMarketEnum)
            ) {
                continue
            }

            // Empty when the competition changes, so that a competition header is added
            val eventCompetitionId = if (match.matchContent.competitionContent.id != lastCompetitionId) "" else lastCompetitionId
            // currentEvent is the last entry whose bookmaker is the given partner and whose market
            // is the chosen one. EMPTY_BETTING is used when none matches.
            var currentEvent = BettingContent.EMPTY_BETTING
            for (currentBetting in match.bettingContents) {
                if (currentBetting.bookmakerId == currentOdds && currentBetting.marketEnum == oddsMarketEnum) {
                    currentEvent = currentBetting
                }
            }

            val bettings = match.bettingContents
            val matchContent = match.matchContent!!
            // The partner list is read from the config on each match, so buildBettingOdds sees the
            // config as it is at that time.
            val bettingPartnerList = configHelper.getConfig().bettingPartnerList
            // addAll returns true only when buildBettingOdds produced at least one row.
            val rowsAdded = items.addAll(buildBettingOdds(bettings, matchContent, oddsMarketEnum, bettingPartnerList, currentEvent, eventCompetitionId))
            // Updated after the rows are built, and only when rows were added, so the next match
            // is compared with the last shown competition.
            if (rowsAdded) lastCompetitionId = match.matchContent.competitionContent.id

        }
        return items
    }

    /**
     * Emits rows only for entries where the market matches, a configured partner has the entry's
     * bookmaker id, and that partner's name equals the name of the bettingData entry at
     * matchBettingMedMapper.selectionPosition. Every such entry gets its own header or spacer,
     * plus a match row and an odds row. A null or empty list gives no rows.
     */
    private fun buildBettingOdds(bettings: List<BettingContent>?,
                                 matchContent: MatchContent,
                                 oddsMarketEnum: BettingContent.MarketEnum,
                                 partnerList: List<BettingPartner>,
                                 currentEvent: BettingContent,
                                 eventCompetitionId: String): ArrayList<DisplayableItem> {
        val items = arrayListOf<DisplayableItem>()
        if (bettings != null && bettings.isEmpty().not()) {
            for (betting in bettingSortByCurrentPartner(bettings)) {
                for (bettingPartner in partnerList) {
                    if (betting.marketEnum == oddsMarketEnum
                            && betting.bookmakerId == bettingPartner.id) {
                        // Keeps at most the first three odds: five odds give three, two give both.
                        val bettingSub = ArrayList(betting.odds.subList(0, betting.odds.size.coerceAtMost(3)))
                        var forceCompetition: Boolean
                        if (bettingData[matchBettingMedMapper.selectionPosition(bettingData)].name == bettingPartner.name){
                            // A non-empty eventCompetitionId means the competition is the same as
                            // the previous match, so a spacer replaces the header and
                            // forceCompetition is set to true.
                            if (eventCompetitionId != "") {
                                items.add(EmptyRow())
                                forceCompetition = true
                            } else {
                                // The header's competition is rebuilt from the match, taking the
                                // area id and name from matchContent.areaId and
                                // matchContent.areaName.
                                val competition = CompetitionContent.Builder()
                                    .setId(matchContent.competitionContent.id)
                                    .setName(matchContent.competitionContent.name)
                                    .setArea(AreaContent.Builder()
                                        .setId(matchContent.areaId)
                                        .setName(matchContent.areaName)
                                        .build())
                                    .build()
                                items.add(FootballCompetitionRow(competition))
                                forceCompetition = false
                            }
                        items.add(BettingMatchRow(forceCompetition, matchContent, currentEvent))
                        items.add(BettingPartnerRow(
                                        oddsMarketEnum,
                                        matchContent,
                                        bettingPartner,
                                        bettingSub,
                                        forceCompetition,
                                        betting.eventId,
                                        betting.bookmakerId))
                        }
                    }
                }
            }
        }
        return items
    }

    /**
     * Moves every entry of the current partner to the front. Each one is inserted at index 0, so
     * later matches end up ahead of earlier ones. For example, [A, B*, C, D*] becomes [B*, A, C,
     * D*] and then [D*, B*, A, C]. The input list is not changed.
     */
    private fun bettingSortByCurrentPartner(list: List<BettingContent>): ArrayList<BettingContent> {
        val listSorted = ArrayList(list)
        for (i in list.indices) {
            // getCurrentBettingPartner is called again for each entry rather than once.
            if (list[i].bookmakerId == bettingHelper.getCurrentBettingPartner().id) {
                val betting = list[i]
                listSorted.remove(betting)
                listSorted.add(0, betting)
            }
        }
        return listSorted
    }
}

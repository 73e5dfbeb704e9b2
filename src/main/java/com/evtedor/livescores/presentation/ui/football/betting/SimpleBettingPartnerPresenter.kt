/*
 * Fetches one day's football betting data for every partner in the config and turns it into rows
 * for the current partner and the chosen market. changeOddsType swaps the market and repeats the
 * last request, so date, pageOrigin and oddsMarketEnum are kept between calls. Only one fetch is
 * live, because each new request and each pause dispose the previous one. transformBettingMatches,
 * which subclasses may override, shapes the results, and they reach the view only while it is
 * bound.
 */
package com.evtedor.livescores.presentation.ui.football.betting

import com.evtedor.livescores.analytics.AnalyticsLogger
import com.evtedor.livescores.domain.capabilities.config.BettingPartner
import com.evtedor.livescores.domain.capabilities.football.competition.CompetitionContent
import com.evtedor.livescores.domain.capabilities.shared.area.AreaContent
import com.evtedor.livescores.domain.capabilities.shared.betting.BettingContent
import com.evtedor.livescores.domain.capabilities.shared.betting.MatchBettingContent
import com.evtedor.livescores.domain.interactors.football.FetchFootballBettingUseCase
import com.evtedor.livescores.preferences.DataManager
import com.evtedor.livescores.preferences.betting.BettingHelper
import com.evtedor.livescores.preferences.config.ConfigHelper
import com.evtedor.livescores.preferences.favourite.football.FootballFavoriteManagerHelper
import com.evtedor.livescores.preferences.locale.LocaleHelper
import com.evtedor.livescores.presentation.mvp.base.BaseMvpPresenter
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.football.betting.row.BettingMatchRow
import com.evtedor.livescores.presentation.ui.football.match.betting.model.BettingSelectionModel
import com.evtedor.livescores.presentation.ui.home.row.football.FootballCompetitionRow
import com.evtedor.livescores.presentation.ui.shared.betting.row.BettingBannerRow
import com.evtedor.livescores.rx.AndroidSchedulerProvider
import io.reactivex.disposables.Disposable
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The betting list with one partner: the day's matches that have the chosen market at the current
 * partner, grouped under their competitions, after the partner's banner.
 */
open class SimpleBettingPartnerPresenter(
    private val androidSchedulerProvider: AndroidSchedulerProvider,
    private val dataManager: DataManager,
    private val configHelper: ConfigHelper,
    private val analyticsLogger: AnalyticsLogger,
    private val footballFavoriteManagerHelper: FootballFavoriteManagerHelper,
    private val fetchFootballBettingUseCase: FetchFootballBettingUseCase,
    private val bettingHelper: BettingHelper,
    protected val matchBettingMedMapper: MatchBettingMedMapper,
    private val localeHelper: LocaleHelper
) : BaseMvpPresenter<BettingContract.View>() {

    /** The partners to pick from, as the partner selector shows them. */
    protected var bettingData: List<BettingSelectionModel> = emptyList()
    private var subscription: Disposable? = null
    /**
     * Last requested day and offset, reused by changeOddsType; before any request they are now and
     * 0.
     */
    private var date = Date()
    private var pageOrigin = 0
    /**
     * Read by the fragment for its selector row and filter.
     */
    var oddsMarketEnum: BettingContent.MarketEnum = BettingContent.MarketEnum.WIN_MARKET

    fun getBettingMatches(date: Date, pageOrigin: Int) {
        this.date = date
        this.pageOrigin = pageOrigin
        // bettingData is rebuilt from the config on every request; a null partner list gives an
        // empty one.
        bettingData = matchBettingMedMapper.convertToBettingCotesData(configHelper.getConfig().bettingPartnerList.orEmpty())
        // Locale.US keeps the digits ASCII whatever the device locale; the same day string is
        // passed twice below.
        val day = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(date)
        // Ids of all configured partners are requested, not only the current one; the narrowing to
        // one partner happens in transformBettingMatches.
        val partners = configHelper.getConfig().bettingPartnerList.orEmpty().map { it.id.toString() }
        // Disposing first stops a slower earlier response for another day or market from landing
        // after this one.
        subscription?.dispose()
        if (isBoundToView) view.showLoading()
        subscription = fetchFootballBettingUseCase.init(localeHelper.language, localeHelper.country, day, day, "1", partners, localeHelper.realCountry)
            .execute()
            .subscribeOn(androidSchedulerProvider.backgroundThread())
            .observeOn(androidSchedulerProvider.uiThread())
            .subscribe({ matches ->
                if (isBoundToView) {
                    // The current partner is read when the response arrives, so a partner switched
                    // during the fetch is the one shown.
                    view.setData(transformBettingMatches(matches, pageOrigin, oddsMarketEnum, bettingHelper.getCurrentBettingPartner()))
                    view.showContent()
                    view.hideLoading()
                }
            }, {
                if (isBoundToView) {
                    view.logError(it)
                    view.hideLoading()
                    view.showError()
                }
            })
    }

    fun changeOddsType(marketEnum: BettingContent.MarketEnum) {
        oddsMarketEnum = marketEnum
        getBettingMatches(date, pageOrigin)
    }

    override fun pause() {
        subscription?.dispose()
    }

    /**
     * Consecutive matches of one competition share a header. Competitions A, A, B, A give headers
     * A, B, A, and the second A match is marked as a continuation.
     */
    open fun transformBettingMatches(
        matches: List<MatchBettingContent>,
        pageOrigin: Int,
        oddsMarketEnum: BettingContent.MarketEnum,
        bettingPartner: BettingPartner
    ): ArrayList<DisplayableItem> {
        val items = arrayListOf<DisplayableItem>()
        items.addAll(addAdsBanner(bettingPartner.id))
        var lastCompetitionId: String? = null
        for (match in matches) {
            val matchContent = match.matchContent ?: continue
            // When a match has several entries for this partner and market, the last one wins;
            // matches with none are left out entirely.
            val event = match.bettingContents.orEmpty().lastOrNull { it.bookmakerId == bettingPartner.id && it.marketEnum == oddsMarketEnum } ?: continue
            // Compared with the last match added, not the last one read, so skipped matches don't
            // break a run.
            val sameCompetition = matchContent.competitionContent.id == lastCompetitionId
            if (!sameCompetition) {
                items.add(FootballCompetitionRow(CompetitionContent.Builder()
                    .setId(matchContent.competitionContent.id)
                    .setName(matchContent.competitionContent.name)
                    .setArea(AreaContent.Builder().setId(matchContent.areaId).setName(matchContent.areaName).build())
                    .build()))
            }
            items.add(BettingMatchRow(sameCompetition, matchContent, event))
            lastCompetitionId = matchContent.competitionContent.id
        }
        return items
    }

    /** The partner's banner, when the partner has a site to link to. */
    protected fun addAdsBanner(partnerId: Int): List<DisplayableItem> {
        // First partner with this id; an unknown id, a null link or an empty link means no banner
        // row.
        val link = configHelper.getConfig().bettingPartnerList.orEmpty().firstOrNull { it.id == partnerId }?.link
        return if (link.isNullOrEmpty()) emptyList() else listOf(BettingBannerRow(link))
    }

    /**
     * False for an empty list; only the market is checked, not the bookmaker.
     */
    protected fun containsOddsType(bettings: List<BettingContent>, oddsMarketEnum: BettingContent.MarketEnum): Boolean =
        bettings.any { it.marketEnum == oddsMarketEnum }
}

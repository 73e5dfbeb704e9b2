package com.evtedor.livescores.presentation.ui.home

import android.content.Context
import com.evtedor.livescores.ads.R
import com.evtedor.livescores.ads.mpu.row.AdsBannerRow
import com.evtedor.livescores.data.entities.shared.slidenews.SlideNewsResponse
import com.evtedor.livescores.data.entities.shared.transferagendahomepage.TransferAgendaHomePageResponse
import com.evtedor.livescores.domain.capabilities.HomePageContent
import com.evtedor.livescores.domain.capabilities.basketball.match.BasketMatchContent
import com.evtedor.livescores.domain.capabilities.config.Config
import com.evtedor.livescores.domain.capabilities.football.match.MatchContent
import com.evtedor.livescores.domain.capabilities.rugby.match.RugbyMatchContent
import com.evtedor.livescores.domain.capabilities.shared.area.AreaContent
import com.evtedor.livescores.domain.capabilities.tennis.match.TennisMatchContent
import com.evtedor.livescores.domain.capabilities.volleyball.match.VolleyballMatchContent
import com.evtedor.livescores.preferences.DataManager
import com.evtedor.livescores.preferences.betting.BettingHelper
import com.evtedor.livescores.preferences.favourite.football.FootballFavoriteManagerHelper
import com.evtedor.livescores.presentation.match.SportFilter
import com.evtedor.livescores.presentation.mvp.base.BaseMvpPresenter
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.home.row.TopSelectorsRow
import com.evtedor.livescores.presentation.ui.home.row.basketball.BasketballMatchRow
import com.evtedor.livescores.presentation.ui.home.row.football.FootballCompetitionGroupRow
import com.evtedor.livescores.presentation.ui.home.row.football.FootballMatchRow
import com.evtedor.livescores.presentation.ui.home.row.formula1.Formula1RaceRow
import com.evtedor.livescores.presentation.ui.home.row.rugby.RugbyMatchRow
import com.evtedor.livescores.presentation.ui.home.row.tennis.TennisMatchRow
import com.evtedor.livescores.presentation.ui.home.row.volleyball.VolleyballMatchRow
import com.evtedor.livescores.presentation.ui.shared.ads.row.AdsMpuRow2
import com.evtedor.livescores.presentation.ui.shared.empty.row.SpaceMatchesListRow
import com.evtedor.livescores.utils.AdsProvider
import com.evtedor.livescores.utils.Utils
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/**
 * Presenter building the home list: matches, news and ad rows,
 * and placing ads and betting cards between the rows.
 */
open class MatchesListPresenter : BaseMvpPresenter<MatchesListContract.View>() {
    private lateinit var context: Context
    private lateinit var disposables: CompositeDisposable
    private lateinit var sportFilter: SportFilter
    private lateinit var footballFavoriteManagerHelper: FootballFavoriteManagerHelper
    private lateinit var dataManager: DataManager
    private lateinit var bettingHelper: BettingHelper
    private lateinit var savedNews: List<SlideNewsResponse>
    private lateinit var savedTransferAgenda: List<TransferAgendaHomePageResponse>
    private lateinit var savedBasketMatches: List<BasketMatchContent>
    private lateinit var savedFootballMatches: List<MatchContent>
    private lateinit var config: Config
    private lateinit var matchContents: MutableList<MatchContent>
    private var dateOffset = 0
    private var isLive: Boolean = false
    private var isTransferAgendaDataFound = false
    private var hasRefreshAdsMpu = false

    open fun buildMatches(homePageContent: HomePageContent) {
        if (isBoundToView) {

            homePageContent.matchContents?.also {
                savedFootballMatches = it
            }
            homePageContent.basketMatchContents?.also {
                savedBasketMatches = it
            }

            // News falls back to an empty list when absent. The other saved lists keep their
            // previous value when the response leaves them null.
            homePageContent.news?.also {
                savedNews = it
            } ?: run { savedNews = emptyList() }


            homePageContent.transferAgenda?.also {
                savedTransferAgenda = it
            }
            matchContents.clear()
            matchContents.addAll(homePageContent.matchContents)
            // The list is built on an io thread and delivered on the main thread. The disposable
            // joins the shared container so it can be disposed with the others, and setData checks
            // the view binding again because it may have detached in the meantime.
            val matchesDisposable = Observable.just(homePageContent)
                .map {
                    val selectedAreas = getMatchesFetcher().selectedAreas
                    buildMatchesListPage(it.matchContents, it.basketMatchContents, it.tennisMatchContents, it.volleyballMatchContents, it.rugbyMatchContents, getSavedNews(), selectedAreas, it.transferAgenda)
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ setData(it) }) {
                    onError(it)
                }
            disposables.add(matchesDisposable)
        }

    }

    private fun isIddaaInfosVisible(): Boolean {
        return !"matchendirect".equals("matchendirect", ignoreCase = true) && isBettingIddaaIconVisible()
    }


    protected fun setData(data: List<DisplayableItem>) {
        if (isBoundToView) {
            view.setData(data)
            view.hideError()
            view.showContent()
            view.hideLoading()
            view.updateToolbarCalenderViewText(dateOffset)
            view.showChangeLanguageToast()
            // Ad rows already built keep the value they were created with; later builds get false.
            hasRefreshAdsMpu = false
        }
    }

    protected fun onError(throwable: Throwable) {
        if (isBoundToView) {
            view.logError(throwable)
            view.hideLoading()
            view.showError()
        }
    }

    protected open fun buildMatchesListPage(matchContents: List<MatchContent>,
                                            basketMatches: List<BasketMatchContent>,
                                            tennisMatches: List<TennisMatchContent>,
                                            volleyballMatches: List<VolleyballMatchContent>,
                                            rugbyMatches: List<RugbyMatchContent>,
                                            news: List<SlideNewsResponse>,
                                            selectedAreas: ArrayList<AreaContent>,
                                            transferAgendaHomePage: List<TransferAgendaHomePageResponse>,
    ): List<DisplayableItem> {
        var listMatch: MutableList<DisplayableItem> = ArrayList()

        listMatch.addAll(wrapListWithSpace(
            (wrapListWithAdsRows(buildMatches(matchContents, basketMatches, tennisMatches, volleyballMatches, rugbyMatches, selectedAreas)))
        ))
        // Added after wrapping so the selectors sit above the top banner at index 0.
        listMatch.add(0, TopSelectorsRow(getLiveCount(), isLive(), dateOffset, view.isSocketConnected))
        return listMatch
    }
    /**
     * Returns a copy of the input with one SpaceMatchesListRow appended. Three rows in give four
     * out.
     */
    protected fun wrapListWithSpace(displayableItems: List<DisplayableItem>): List<DisplayableItem> {
        val list: MutableList<DisplayableItem> = ArrayList()
        for (i in 0 until displayableItems.size) {
            list.add(displayableItems[i])
        }
        // trailing space row
        list.add(SpaceMatchesListRow())
        return list
    }

    protected fun wrapListWithAdsRows(
        displayableItems: List<DisplayableItem>
    ): List<DisplayableItem> {
        val list: MutableList<DisplayableItem> =
            ArrayList()
        val toolbarHeight =
            context.resources.getDimensionPixelSize(R.dimen.common_toolbar_height)
        val tabBarHeight = context.resources.getDimensionPixelSize(R.dimen.home_tab_layout)
        var currentListHeight =
            context.resources.getDimensionPixelSize(R.dimen.home_header_height)
        val rowHeight =
            context.resources.getDimensionPixelSize(com.activaweb.matchendirect.R.dimen.default_item_row_height)
        val tennisRowHeight =
            context.resources.getDimensionPixelSize(R.dimen.default_tennis_item_row_height)
        val volleyballRowHeight =
            context.resources.getDimensionPixelSize(R.dimen.default_tennis_item_row_height)
        val rugbyRowHeight =
            context.resources.getDimensionPixelSize(R.dimen.default_tennis_item_row_height)
        // Group rows add a fixed 22 dp for their elevation instead of a full row height.
        val elevationRow = Utils.convertDpToPixel(22f)

        val topBannerAdHeight = context.resources.getDimensionPixelSize(R.dimen.home_top_banner_height)
        val bottomBannerAdHeight = context.resources.getDimensionPixelSize(R.dimen.bottom_banner_height)
        val mpuAdHeight = context.resources.getDimensionPixelSize(R.dimen.home_mpu_height)
        val headerHeight =
            context.resources.getDimensionPixelSize(R.dimen.default_header_row_height)
        val spaceHeight =
            context.resources.getDimensionPixelSize(R.dimen.home_empty_height)
        // Space for the transfer agenda slider is reserved only when the slider is open and
        // transfer data was found. Otherwise it takes 0 px.
        var transferAgendaHomePageRow =
            if (SonuclarMatchesListPresenter.Companion.isTransferAgendaSliderOpen() && isTransferAgendaDataFound) context.resources.getDimensionPixelSize(
                R.dimen.home_transfer_agenda_slider_height
            ) else 0
        // Visible height left for the list. For example, 2000 screen - 60 status bar - 140 toolbar
        // - 120 tab bar - 150 bottom banner - 0 transfer slider = 1530 px.
        var screenMinimumHeight = ((Utils.getScreenHeight()
                - Utils.getStatusBarHeight(context) - toolbarHeight
                - tabBarHeight - bottomBannerAdHeight - transferAgendaHomePageRow))
        // Config gives a whole percentage, so 50 becomes 0.5.
        val ratio =
            config.mpuVisibilityRatioPercentage.toFloat() / 100
        val mpuPriority = config.mpuVisibilityPriority
        var mpuUnitIdScoreExpress = config.DfpHomeBannerUnitId
        var mpuUnitId = config.DfpHomeMpuUnitId
        var admobHomeTopBannerAds = config.AdmobHomeBannerUnitId
        var admostHomeTopBannerAds = config.AdmostHomeBannerUnitId
        var admobHomeMpuAds = config.AdmobHomeMpuUnitId
        var admostHomeMpuAds = config.AdmostHomeMpuUnitId
        var admostSecondHomeMpuAds = config.AdmostSecondHomeMpuUnitId
        val urlScoreExpress = config.contentUrl
        val topBannerAdsProvider = AdsProvider.getProvider(mpuUnitIdScoreExpress, admobHomeTopBannerAds, admostHomeTopBannerAds)
        val mpuAdsProvider = AdsProvider.getProvider(mpuUnitId, admobHomeMpuAds, admostHomeMpuAds)
        val mpuAdsProviderSecond = AdsProvider.getProvider(mpuUnitId, admobHomeMpuAds, admostSecondHomeMpuAds)

        var addMpuSecond = true
        var addMpu = true
        // The top banner is added only when ads are not blocked. Each provider adds the same
        // banner height to the running height, and an unknown provider adds neither a row nor
        // height.
        if (!dataManager.isAdBlocked) {
            when (topBannerAdsProvider) {
                AdsProvider.DFP -> {
                    list.add(AdsBannerRow(AdsProvider.DFP,
                        MatchesListFragment::class.java.simpleName,
                        mpuUnitIdScoreExpress,
                        urlScoreExpress,
                        bettingHelper.currentBettingPartner.id,
                        footballFavoriteManagerHelper.competitionFavoritesIds,
                        footballFavoriteManagerHelper.teamFavoritesIds))
                    currentListHeight += topBannerAdHeight
                }
                AdsProvider.ADMOB -> {
                    list.add(AdsBannerRow(AdsProvider.ADMOB,
                        MatchesListFragment::class.java.simpleName,
                        admobHomeTopBannerAds,
                        urlScoreExpress,
                        bettingHelper.currentBettingPartner.id,
                        footballFavoriteManagerHelper.competitionFavoritesIds,
                        footballFavoriteManagerHelper.teamFavoritesIds))
                    currentListHeight += topBannerAdHeight
                }
                AdsProvider.ADMOST -> {
                    list.add(AdsBannerRow(AdsProvider.ADMOST,
                        MatchesListFragment::class.java.simpleName,
                        admostHomeTopBannerAds,
                        urlScoreExpress,
                        bettingHelper.currentBettingPartner.id,
                        footballFavoriteManagerHelper.competitionFavoritesIds,
                        footballFavoriteManagerHelper.teamFavoritesIds))
                    currentListHeight += topBannerAdHeight
                }
                else -> {}
            }
        }
        var i=0
        while(i < displayableItems.size) {

            // Both ad checks run before the current item is appended. Any MPU therefore lands
            // above row i, and the second MPU comes before the first when both fit at the same
            // index.
            if (isProperPlaceToPutBettingCard(mpuPriority, displayableItems, i)) {
                if (hasEnoughHeightToPlaceBettingCard(screenMinimumHeight, currentListHeight) && hasMpuSecond() && !dataManager.isAdBlocked) {
                    if (addMpuSecond) {
                        val savedMpuUnitId = getMpuUnitId(mpuAdsProviderSecond, mpuUnitId, admobHomeMpuAds, admostSecondHomeMpuAds, true)
                        if (savedMpuUnitId.length > 0) {
                            list.add(SpaceMatchesListRow())
                            list.add(AdsMpuRow2(mpuAdsProviderSecond, MatchesListFragment::class.java.simpleName, getCustomNetworkData(), savedMpuUnitId, urlScoreExpress, bettingHelper.currentBettingPartner.id, footballFavoriteManagerHelper.competitionFavoritesIds, footballFavoriteManagerHelper.teamFavoritesIds, false, hasRefreshAdsMpu))
                            list.add(SpaceMatchesListRow())
                            // Cleared only once a row is really added, so an empty unit id lets
                            // the second MPU try again at the next proper place. This row does not
                            // add to currentListHeight.
                            addMpuSecond = false
                        }
                    }
                }
            }

            if (isProperPlaceToPutAd(mpuPriority, displayableItems, i)) {
                if (hasEnoughHeightToPlaceAd(screenMinimumHeight, currentListHeight, ratio) && addMpu) {
                    if(!dataManager.isAdBlocked) {
                        val savedMpuUnitId = getMpuUnitId(mpuAdsProvider, mpuUnitId, admobHomeMpuAds, admostHomeMpuAds, false)
                        if (savedMpuUnitId.length > 0) {
                            list.add(SpaceMatchesListRow())
                            // urlScoreExpress must be non-null here, or the !! throws a
                            // NullPointerException.
                            list.add(generateAdsMpuRow(mpuAdsProvider, urlScoreExpress!!, savedMpuUnitId, false, hasRefreshAdsMpu))
                            list.add(SpaceMatchesListRow())
                            currentListHeight += mpuAdHeight
                        }
                    }
                    // Cleared even when the unit id is empty. A missing id therefore stops this
                    // MPU from being tried at later rows and also skips the fallback MPU after the
                    // loop.
                    addMpu = false
                }
            }
            // once both ads are placed with priority, push the height far below so no further ad fits
            if(mpuPriority && !addMpu && !addMpuSecond) {
                currentListHeight = -screenMinimumHeight * 2
            }  else {
                // add header and spacing heights
                currentListHeight += headerHeight + spaceHeight
            }
            // add the height of the current row
            if (displayableItems[i] is FootballMatchRow) {
                currentListHeight += rowHeight
            }
            if (displayableItems[i] is BasketballMatchRow) {
                currentListHeight += rowHeight
            }
            if (displayableItems[i] is Formula1RaceRow) {
                currentListHeight += rowHeight
            }
            if (displayableItems[i] is TennisMatchRow) {
                currentListHeight += tennisRowHeight
            }
            if (displayableItems[i] is VolleyballMatchRow) {
                currentListHeight += volleyballRowHeight
            }
            if (displayableItems[i] is RugbyMatchRow) {
                currentListHeight += rugbyRowHeight
            }
            if (displayableItems[i] is FootballCompetitionGroupRow) {
                currentListHeight+=elevationRow
            }
            list.add(displayableItems[i])
            i++
        }
        // No MPU was placed in the loop, so one is appended after the last row, unless the filter
        // includes Formula 1 or horse racing.
        if (addMpu) {
            if (!sportFilter.filterHasFormula1() && !sportFilter.filterHasHorseRacingMed()) {
                if(!dataManager.isAdBlocked) {


                    val savedMpuUnitId = getMpuUnitId(mpuAdsProvider, mpuUnitId, admobHomeMpuAds, admostHomeMpuAds, false)
                    if (savedMpuUnitId.length > 0) {
                        list.add(SpaceMatchesListRow())
                        list.add(generateAdsMpuRow(mpuAdsProvider, urlScoreExpress!!, savedMpuUnitId, false, hasRefreshAdsMpu))
                        list.add(SpaceMatchesListRow())
                    }
                }
            }
        }
        // Yields an empty list when ads are not blocked, the filter has neither Formula 1 nor
        // horse racing, and the list holds three rows or fewer. Given the last two conditions, the
        // Formula 1 and horse racing pairing inside the parentheses never holds, so only the size
        // test decides.
        return if (!dataManager.isAdBlocked
            && (list.size <= 3 || sportFilter.filterHasFormula1() && sportFilter.filterHasHorseRacingMed())
            && !sportFilter.filterHasFormula1() && !sportFilter.filterHasHorseRacingMed()) ArrayList() else list

    }


    /**
     * Keeps a match if its uuid is in matchUUIDList or either team's uuid is a favourite. Input
     * order is kept, and each match appears at most once even when several conditions match.
     */
    private fun getFavoriteBasketballMatch(matchContents: List<BasketMatchContent>, matchUUIDList: List<String>, favoriteTeamIDs: List<String>): List<BasketMatchContent> {
        val favoriteCompetitionMatches = ArrayList<BasketMatchContent>()
        matchContents.forEach {
            if (matchUUIDList.contains(it.matchUuid) || favoriteTeamIDs.contains(it.homeTeam.uuid) || favoriteTeamIDs.contains(it.awayTeam.uuid)) {
                favoriteCompetitionMatches.add(it)
            }
        }
        return favoriteCompetitionMatches
    }
}

package com.evtedor.livescores.presentation.ui.home

import android.content.Context

import com.evtedor.android.scheduler.Scheduler
import com.evtedor.livescores.ads.R
import com.evtedor.livescores.ads.dfp.AdProviderName
import com.evtedor.livescores.data.entities.shared.transferagendahomepage.LikeDislikeObject
import com.evtedor.livescores.data.repository.transferagendahomepage.TransferAgendaHomePageService
import com.evtedor.livescores.domain.capabilities.CompetitionHeader
import com.evtedor.livescores.domain.capabilities.basketball.competition.BasketCompetitionContent
import com.evtedor.livescores.domain.capabilities.basketball.match.BasketMatchContent
import com.evtedor.livescores.domain.capabilities.config.Config
import com.evtedor.livescores.domain.capabilities.football.competition.CompetitionContent
import com.evtedor.livescores.domain.capabilities.football.match.MatchContent
import com.evtedor.livescores.domain.capabilities.rugby.competition.RugbyCompetitionContent
import com.evtedor.livescores.domain.capabilities.rugby.match.RugbyMatchContent
import com.evtedor.livescores.domain.capabilities.shared.area.AreaContent
import com.evtedor.livescores.domain.capabilities.tennis.match.TennisMatchContent
import com.evtedor.livescores.domain.capabilities.volleyball.competition.VolleyballCompetitionContent
import com.evtedor.livescores.domain.capabilities.volleyball.match.VolleyballMatchContent
import com.evtedor.livescores.preferences.DataManager
import com.evtedor.livescores.preferences.config.ConfigHelper
import com.evtedor.livescores.preferences.favourite.basket.BasketMatchFavoriteHandler
import com.evtedor.livescores.preferences.favourite.basketball.BasketTeamFavoriteManager
import com.evtedor.livescores.presentation.mvp.base.BaseMvpPresenter
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.home.row.basketball.BasketballCompetitionRow
import com.evtedor.livescores.presentation.ui.home.row.football.FootballCompetitionGroupRow
import com.evtedor.livescores.presentation.ui.home.row.football.FootballCompetitionRow
import com.evtedor.livescores.presentation.ui.home.row.rugby.RugbyCompetitionRow
import com.evtedor.livescores.presentation.ui.home.row.tennis.TennisCompetitionRow
import com.evtedor.livescores.presentation.ui.home.row.volleyball.VolleyballCompetitionRow
import com.evtedor.livescores.singleton.MatchesFetcher
import com.evtedor.livescores.utils.AdsProvider
import com.evtedor.livescores.utils.DateFormatter
import com.evtedor.livescores.utils.Utils
import com.evtedor.user.authentication.MackolikAuthServiceAdaptorProvider

import java.text.SimpleDateFormat
import java.util.Calendar

import org.joda.time.DateTime

open class MatchesListPresenter(
        protected val context: Context,
        protected val dataManager: DataManager,
        protected val configHelper: ConfigHelper,
        private val dateFormatter: DateFormatter,
        private val scheduler: Scheduler,
        private val matchesFetcher: MatchesFetcher,
        private val transferAgendaHomePageService: TransferAgendaHomePageService,
        val basketMatchFavoriteHandler: BasketMatchFavoriteHandler,
        val basketTeamFavoriteManager: BasketTeamFavoriteManager
) : BaseMvpPresenter<MatchesListContract.View>() {
    private var lowCoverageFilterEnabled: Boolean = false
    private var matchContents: List<MatchContent>? = null
    private var isUserLike: Boolean = false
    private var agendaId: String? = null
    var adapterAuth: MackolikAuthServiceAdaptorProvider? = null
    /**
     * Must be assigned before getMpuUnitId takes an Applovin branch; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var config: Config

    /**
     * Base implementations return a new empty list; subclasses override these to build the
     * filtered rows.
     */
    open fun getOrderedFootballMatchesAfterIddaaLiveFiltering(matchContents: List<MatchContent>, isIddaa: Boolean): ArrayList<DisplayableItem> {
        return ArrayList()
    }

    open fun getBasketballMatchesAfterIddaaLiveFiltering(basketMatchContents: List<BasketMatchContent>, selectedArea: AreaContent, isIddaaFilterEnabled: Boolean): ArrayList<DisplayableItem> {
        return ArrayList()
    }

    open fun getOrderedBasketballMatchesAfterIddaaLiveFiltering(basketMatchContents: List<BasketMatchContent>): ArrayList<DisplayableItem> {
        return ArrayList()
    }

    open fun getTennisMatchesAfterIddaaLiveFiltering(tennisMatchContents: List<TennisMatchContent>, selectedArea: AreaContent, isIddaaFilterEnabled: Boolean): ArrayList<DisplayableItem> {
        return ArrayList()
    }

    open fun getVolleyballMatchesAfterIddaaLiveFiltering(volleyballMatchContents: List<VolleyballMatchContent>, selectedArea: AreaContent, isIddaaFilterEnabled: Boolean): ArrayList<DisplayableItem> {
        return ArrayList()
    }

    open fun getRugbyMatchesAfterIddaaLiveFiltering(rugbyMatchContents: List<RugbyMatchContent>, selectedArea: AreaContent, isIddaaFilterEnabled: Boolean): ArrayList<DisplayableItem> {
        return ArrayList()
    }

    open fun getFootballAndBasketballMatchesAfterLiveIddaaFilter(matchContents: List<MatchContent>, basketMatchContents: List<BasketMatchContent>, isIddaaFilterEnabled: Boolean = false): ArrayList<DisplayableItem> {
        return ArrayList()
    }

    open fun getOrderedFootballAndBasketballMatchesAfterLiveIddaaFilter(matchContents: List<MatchContent>, basketMatchContents: List<BasketMatchContent>, isIddaaFilterEnabled: Boolean = false): ArrayList<DisplayableItem> {
        return ArrayList()
    }

    /**
     * The suffix is appended after a single space only when it is not blank. For example, "Cup"
     * with "Final" becomes "Cup Final", and a blank suffix leaves the name as is. The area carries
     * only id and name.
     */
    private fun buildFootballCompetitionRow(matchContent: MatchContent, competitionNameSuffix: String, matchCompetitionHeader: CompetitionHeader): FootballCompetitionRow {
        val footBallCompetition = CompetitionContent.Builder()
                .setId(matchContent.competitionContent.id)
                .setUuid(matchContent.competitionContent.uuid)
                .setName(matchContent.competitionContent.name + if (!competitionNameSuffix.isBlank()) " $competitionNameSuffix" else "")
                .setSeasonId(matchContent.seasonId)
                .setArea(AreaContent.Builder().setId(matchContent.areaId).setName(matchContent.areaName).build())
                .setRoundContent(matchContent.round)
                .setGroupContent(matchContent.group)
                .build()

        return FootballCompetitionRow(footBallCompetition, matchCompetitionHeader)
    }

    /**
     * Unlike the football row, the competition and area are keyed by uuid, not by numeric id.
     */
    private fun buildBasketballCompetitionRow(
            basketMatchContent: BasketMatchContent,
            competitionNameSuffix: String,
            matchCompetitionHeader: CompetitionHeader
    ): BasketballCompetitionRow {
        val basketCompetition = BasketCompetitionContent.Builder()
                .setUuid(basketMatchContent.basketCompetitionContent.uuid)
                .setName(basketMatchContent.basketCompetitionContent.name + if (!competitionNameSuffix.isBlank()) " $competitionNameSuffix" else "")
                .setArea(AreaContent.Builder().setUuid(basketMatchContent.areaUuid).setName(basketMatchContent.areaName).build())
                .setRoundContent(basketMatchContent.round)
                .setGroupContent(basketMatchContent.group)
                .build()

        return BasketballCompetitionRow(basketCompetition, matchCompetitionHeader)
    }

    private fun buildTennisCompetitionRow(
            tennisMatchContent: TennisMatchContent,
            matchCompetitionHeader: CompetitionHeader
    ): TennisCompetitionRow = TennisCompetitionRow(tennisMatchContent, matchCompetitionHeader)

    private fun buildVolleyballCompetitionRow(
            volleyballMatchContent: VolleyballCompetitionContent,
            matchCompetitionHeader: CompetitionHeader
    ): VolleyballCompetitionRow = VolleyballCompetitionRow(volleyballMatchContent, matchCompetitionHeader)

    private fun buildRugbyCompetitionRow(
            rugbyMatchContent: RugbyCompetitionContent,
            matchCompetitionHeader: CompetitionHeader
    ): RugbyCompetitionRow = RugbyCompetitionRow(rugbyMatchContent, matchCompetitionHeader)

    /**
     * Returns a date header row or null. When showRowWhenDateFilter is false, any match not on
     * today's calendar day gets a header. When it is true, a header appears only if the match is
     * not today, not on currentDate's day, and not earlier than the current instant.
     */
    private fun buildDateGroupRow(lastMatchDate: String?, currentDate: String?, showRowWhenDateFilter: Boolean): FootballCompetitionGroupRow? {

        // Date group rows are only built when no date offset is applied.
        if (matchesFetcher.dateOffset != 0) return null

        val lastMatchDateTime = convertDateForGroupRow(lastMatchDate)
        val currentDateTime = convertDateForGroupRow(currentDate)

        val (shouldTodayGroup, shouldGroup, shouldGroupWithDate) = shouldAddDateRow(lastMatchDateTime, currentDateTime)

        when {
            // This case is checked first, so with showRowWhenDateFilter false the same-day and
            // past-date flags below never suppress the row.
            showRowWhenDateFilter.not() && shouldTodayGroup.not() -> {
                return FootballCompetitionGroupRow(
                        dateFormatter.convertDateToString(lastMatchDateTime.toDate(), context.getString(R.string.dd_MM_yyyy_dot_separator))
                )
            }
            shouldTodayGroup -> {
                return null
            }
            shouldGroup -> {
                return null
            }
            shouldGroupWithDate -> {
                return null
            }
            else -> {
                return FootballCompetitionGroupRow(
                        dateFormatter.convertDateToString(lastMatchDateTime.toDate(), context.getString(R.string.dd_MM_yyyy_dot_separator))
                )
            }
        }
    }

    private fun shouldAddDateRow(lastMatchDateTime: DateTime, currentDateTime: DateTime?): Triple<Boolean, Boolean, Boolean> {
        val todayDate = DateTime(Calendar.getInstance().time)
        val shouldTodayGroup = todayDate.isSameDayOfYear(lastMatchDateTime)
        val shouldGroup = if (currentDateTime != null) currentDateTime.isSameDayOfYear(lastMatchDateTime) else false
        val shouldGroupWithDate = lastMatchDateTime.isBefore(todayDate)
        return Triple(shouldTodayGroup, shouldGroup, shouldGroupWithDate)
    }

    /**
     * Compares year, month and day only, so 00:01 and 23:59 on the same day match. A null argument
     * gives false.
     */
    private fun DateTime.isSameDayOfYear(dateTime: DateTime?): Boolean {

        return dateTime != null && dateTime .year == year && dateTime .monthOfYear == monthOfYear && dateTime .dayOfMonth == dayOfMonth
    }

    /**
     * A null string falls back to "now", so a missing date counts as today. Otherwise the value is
     * converted with Utils.utcToLocalTime and must then match "yyyy-MM-dd HH:mm:ss", or
     * SimpleDateFormat.parse throws ParseException.
     */
    private fun convertDateForGroupRow(currentDate: String?): DateTime = if (currentDate != null)
                DateTime(SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(Utils.utcToLocalTime(currentDate)))
            else
                DateTime(Calendar.getInstance().time)

    /**
     * Both stored values must be non-null; the !! operators throw otherwise. An empty list clears
     * the badge. Otherwise the count is the number of items for which
     * Utils.getDifferenceBetweenDatesISOFormat returns true against the last-read time.
     */
    private fun setInnovationBadgeCount() {

        val innovationList = dataManager.getInnovationList();
        val lastReadInnovationDateTime = dataManager.getLastInnovationDateTime();
        var badgeCount = 0

        if (innovationList!!.isEmpty()) {
            view.disableMenuBadgeViewText()
        } else if (lastReadInnovationDateTime!!.isEmpty()) {
            // With no last-read time yet, the first item's createdAt is stored and no badge is
            // shown, so later calls have a reference time to count against.
            dataManager.saveLastReadInnovationDateTime(innovationList[0].createdAt)
            view.disableMenuBadgeViewText()
        } else {
            innovationList.forEach { item ->
                if (Utils.getDifferenceBetweenDatesISOFormat(item.createdAt, lastReadInnovationDateTime))
                    badgeCount++
            }

            if (badgeCount > 0)
                view.enableMenuBadgeViewText(badgeCount.toString())
            else
                view.disableMenuBadgeViewText()
        }
    }

    /**
     * isUserLike picks like or dislike. Both success callbacks record the vote. On failure nothing
     * is stored and hideLoading is not called, since that only happens in notifyAndStore.
     */
    fun sendVoteToServer(playerId: Int?, deviceId: String) {
        if (isUserLike)
            scheduler.schedule(this, transferAgendaHomePageService.likePlayer(agendaId, deviceId, playerId),
                    { this.notifyAndStore(true) }, { })
        else
            scheduler.schedule(this, transferAgendaHomePageService.dislikePlayer(agendaId, deviceId, playerId),
                    { this.notifyAndStore(true) }, { })
    }

    /**
     * Appends an (agendaId, isUserLike) entry to the stored list and saves the whole list back.
     * Entries are never checked for duplicates, so voting twice stores two entries.
     */
    private fun notifyAndStore(apiResponse: Boolean) {
        view?.hideLoading()

        if (apiResponse) {
            val votes = dataManager.getLikedDislikedTransferAgendaPlayerList()
            votes.add(LikeDislikeObject(agendaId, isUserLike))
            dataManager.saveLikeDislikePlayerTransferAgenda(votes)

            view.showContent()
        }
    }

    //todo refactor
    private fun getMpuUnitId(adsProvider: AdsProvider, placement: String, position: String, priority: String, isResultsPage: Boolean?): String =
            if (dataManager.getAssignedAdProvider()?.all.isNullOrEmpty()) {
                //when all is empty we will look for assignedMpuBottomBanner
                if (dataManager.getAssignedAdProvider()?.assignedMpuBottomBanner.isNullOrEmpty()) {
                    //when assignedMpuBottomBanner is empty use the ads provider unit
                    adsProvider.getAdUnitId(placement, position, priority)
                } else if (dataManager.getAssignedAdProvider()?.assignedMpuBottomBanner == AdProviderName.ADMOST.type) {
                    //when assignedMpuBottomBanner is binded to admost use admost
                    adsProvider.getAdUnitId(placement, position, priority)
                } else if (dataManager.getAssignedAdProvider()?.assignedMpuBottomBanner == AdProviderName.APPLOVIN.type) {
                    //when assignedMpuBottomBanner is binded to applovin
                    if (isResultsPage == true && !config.applovinUnitIds?.secondHomeMpuUnitId.isNullOrEmpty())
                    //use secondHomeMpuUnitId if requested and available
                        config.applovinUnitIds?.secondHomeMpuUnitId!!
                    else if (!config.applovinUnitIds?.homeMpuUnitId.isNullOrEmpty())
                        // Applovin ids come from the lateinit config field, while the IronSource
                        // branches read configHelper.config instead.
                        config.applovinUnitIds?.homeMpuUnitId!!
                    else
                        ""
                } else if (dataManager.getAssignedAdProvider()?.assignedMpuBottomBanner == AdProviderName.IRONSOURCE.type) {
                    //when assignedMpuBottomBanner is binded to ironsource
                    if (isResultsPage == true && !configHelper.config.ironSourceUnitIds?.secondHome.isNullOrEmpty())
                    //use secondHome if requested and available
                        configHelper.config.ironSourceUnitIds?.secondHome!!
                    else if (!configHelper.config.ironSourceUnitIds?.homeMpu.isNullOrEmpty())
                        // secondHome is used only when isResultsPage is true; null counts as
                        // false. With neither id set, the result is an empty string, not the ads
                        // provider unit.
                        configHelper.config.ironSourceUnitIds?.homeMpu!!
                    else
                        ""
                } else
                //any other provider uses the ads provider unit
                    adsProvider.getAdUnitId(placement, position, priority)
            } else if (dataManager.getAssignedAdProvider()?.all == AdProviderName.ADMOST.type)
            //use admost
                adsProvider.getAdUnitId(placement, position, priority)
            else if (dataManager.getAssignedAdProvider()?.all == AdProviderName.APPLOVIN.type) {
                //use applovin
                if (isResultsPage == true && !config.applovinUnitIds?.secondHomeMpuUnitId.isNullOrEmpty())
                //use secondHomeMpuUnitId if requested and available
                    config.applovinUnitIds?.secondHomeMpuUnitId!!
                else if (!config.applovinUnitIds?.homeMpuUnitId.isNullOrEmpty())
                    // A non-empty `all` decides the provider; assignedMpuBottomBanner is consulted
                    // only when `all` is null or empty.
                    config.applovinUnitIds?.homeMpuUnitId!!
                else
                    ""
            } else if (dataManager.getAssignedAdProvider()?.all == AdProviderName.IRONSOURCE.type) {
                //use ironsource
                if (isResultsPage == true && !configHelper.config.ironSourceUnitIds?.secondHome.isNullOrEmpty())
                //use secondHome if requested and available
                    configHelper.config.ironSourceUnitIds?.secondHome!!
                else if (!configHelper.config.ironSourceUnitIds?.homeMpu.isNullOrEmpty())
                    configHelper.config.ironSourceUnitIds?.homeMpu!!
                else
                    ""

            } else
            //any other provider uses the ads provider unit
                adsProvider.getAdUnitId(placement, position, priority)

    /**
     * The comparison is strictly greater: with adHeight 250 and factor 1.5, remainingContentViews
     * must exceed 375, so exactly 375 does not fit.
     */
    private fun hasEnoughHeightToPlaceAd(adHeight: Int, remainingContentViews: Int, listFastScrollHeight: Float): Boolean =
            remainingContentViews > adHeight * listFastScrollHeight

    /**
     * Needs more than four card heights: a 100 card requires remainingContentViews above 400.
     */
    private fun hasEnoughHeightToPlaceBettingCard(bettingCardHeight: Int, remainingContentViews: Int): Boolean =
            remainingContentViews > bettingCardHeight * 4

    open fun enableLowCoverageGamesFilter() {
        lowCoverageFilterEnabled = true
    }

    open fun disableLowCoverageGamesFilter() {
        lowCoverageFilterEnabled = false
    }
    open fun changeIddaaFilterStatus() {
    }

    open fun changeLiveIddaaFilterStatus() {
    }

    open fun changeStartTimeStatus() {
    }

}

/*
 * Drives a football player's statistics screen: `init` stores the lineup member and identifiers,
 * reads ad configuration and the favourite state, then calls `resume` to fetch the stats. The
 * fetch runs on a background scheduler with retries and delivers the response on the UI thread to
 * `setData`, or failures to `onError`. `setData` pushes the summary figures in an RTL or LTR form,
 * plus a row list built by `getDetailStats` and `bindData`. That list holds an optional touch map,
 * then either a no-information row or a header and stat rows per group, with an MPU ad and spacer
 * rows. One subscription is kept and disposed on pause, on destroy and before each new fetch.
 */
package com.evtedor.livescores.presentation.ui.football.player.stats

import com.evtedor.framework.analytics.data.EventLocation
import com.evtedor.livescores.AppVariants
import com.evtedor.livescores.data.entities.football.player.stats.PlayerStatsResponse
import com.evtedor.livescores.domain.capabilities.football.lineup.LineupMember
import com.evtedor.livescores.domain.interactors.player.FetchPlayerStatsUseCase
import com.evtedor.livescores.jobs.RetryWithDelay
import com.evtedor.livescores.preferences.DataManager
import com.evtedor.livescores.preferences.betting.BettingHelper
import com.evtedor.livescores.preferences.config.ConfigHelper
import com.evtedor.livescores.preferences.favourite.football.FootballFavoriteManagerHelper
import com.evtedor.livescores.preferences.locale.LocaleHelper
import com.evtedor.livescores.presentation.mvp.base.BaseMvpPresenter
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.football.player.stats.row.StatsDetailRow
import com.evtedor.livescores.presentation.ui.football.player.stats.row.StatsHeaderRow
import com.evtedor.livescores.presentation.ui.football.player.stats.row.StatsNoInformationRow
import com.evtedor.livescores.presentation.ui.football.player.stats.row.StatsTouchMapRow
import com.evtedor.livescores.presentation.ui.shared.ads.row.AdCustomNetworkData
import com.evtedor.livescores.presentation.ui.shared.ads.row.AdsMpuRow
import com.evtedor.livescores.presentation.ui.shared.empty.row.EmptyRow
import com.evtedor.livescores.rx.AndroidSchedulerProvider
import com.evtedor.livescores.utils.AdsProvider
import com.evtedor.livescores.utils.RTLUtils
import com.evtedor.livescores.utils.StringUtils
import io.reactivex.disposables.Disposable
import java.util.Locale

class PlayerDetailStatsPresenter(
    private val androidSchedulerProvider: AndroidSchedulerProvider,
    private val fetchPlayerStatsUseCase: FetchPlayerStatsUseCase,
    private val bettingHelper: BettingHelper,
    private val footballFavoriteManagerHelper: FootballFavoriteManagerHelper,
    private val localeHelper: LocaleHelper,
    private val configHelper: ConfigHelper,
    private val dataManager: DataManager,
    private val appVariants: AppVariants
) : BaseMvpPresenter<PlayerDetailStatsContract.View>() {

    /**
     * Holds the only in-flight stats request, so a new fetch, `pause` or `destroy` can cancel it.
     */
    private var getPlayerStatsSubscription: Disposable? = null
    private var lineupMember: LineupMember? = null
    private var mid: String? = null
    /**
     * Taken from the lineup member in `init` and sent to the use case alongside `mid`.
     */
    private var playerMid: String? = null
    private var adUnit: String? = null
    private var contentUrl: String? = null
    private var isFromLegionnaires: Boolean = false

    /**
     * Assigned in `init` before `resume` starts a fetch; `bindData` reads it when ads are not
     * blocked, so `init` must run before any data arrives.
     */
    lateinit var mpuAdsProvider: AdsProvider

    /**
     * Refetches on every resume while a view is bound, because `pause` disposes the previous
     * request.
     */
    override fun resume() {
        if (isBoundToView) {
            getPlayerStats()
        }
    }

    private fun getPlayerStats() {
        if (isBoundToView) {
            // Cancels any earlier request first, so two responses can never both reach `setData`.
            getPlayerStatsSubscription?.dispose()
            // Each call in the chain is null-safe, so if `init` or `execute` yields null, no
            // request is made and the field becomes null.
            getPlayerStatsSubscription = fetchPlayerStatsUseCase.init(localeHelper.language, mid, playerMid)
                ?.execute()
                ?.retryWhen(RetryWithDelay(3, 5))
                ?.subscribeOn(androidSchedulerProvider.backgroundThread())
                ?.observeOn(androidSchedulerProvider.uiThread())
                ?.subscribe(
                    { playerStats -> setData(playerStats) },
                    { error -> onError(error!!) }
                )
        }
    }

    private fun setData(playerStats: PlayerStatsResponse?) {
        if (isBoundToView) {
            // The six summary values go to the RTL setter when the device default locale is
            // right-to-left, otherwise to the LTR one; a null response passes all nulls.
            if (RTLUtils.isRTL(Locale.getDefault())) {
                view.setGeneralStatsRTL(
                    playerStats?.goals,
                    playerStats?.assists,
                    playerStats?.yellowCards,
                    playerStats?.redCard,
                    playerStats?.secondYellowCard,
                    playerStats?.minutesPlayed
                )
            } else {
                view.setGeneralStats(
                    playerStats?.goals,
                    playerStats?.assists,
                    playerStats?.yellowCards,
                    playerStats?.redCard,
                    playerStats?.secondYellowCard,
                    playerStats?.minutesPlayed
                )
            }
            // A fresh mutable copy is handed to the view each time.
            view.setData(getDetailStats(playerStats).toMutableList())
            view.hideError()
            view.showContent()
            view.hideLoading()
        }
    }

    private fun getDetailStats(playerStats: PlayerStatsResponse?): List<DisplayableItem> {
        val detailStats = mutableListOf<DisplayableItem>()
        playerStats?.touchMap?.let { detailStats.add(StatsTouchMapRow(it)) }
        // Legionnaire players with known, non-zero minutes are shown directly; otherwise the lineup rating decides
        if (isFromLegionnaires && playerStats?.minutesPlayed != null) {
            val minutesPlayed = playerStats.minutesPlayed
            if (minutesPlayed == null || minutesPlayed != 0) {
                return bindData(playerStats, detailStats)
            }
        }
        // A null lineup member also passes, because null != 0f. For example, rating 7.2 binds the
        // stats, while rating 0 adds only the no-information row after any touch map.
        if (lineupMember?.rating != 0f) {
            return bindData(playerStats, detailStats)
        }
        detailStats.add(StatsNoInformationRow())
        return detailStats
    }

    private fun bindData(playerStats: PlayerStatsResponse?, detailStats: MutableList<DisplayableItem>): List<DisplayableItem> {
        // A missing response or empty group list gives a single no-information row, kept after the
        // touch map row if there is one.
        return if (playerStats == null || playerStats.groups.isNullOrEmpty()) {
            detailStats.add(StatsNoInformationRow())
            detailStats
        } else {
            playerStats.groups?.let { groups ->
                for ((groupIndex, group) in groups.withIndex()) {
                    detailStats.add(StatsHeaderRow(group.name))
                    group.stats?.let { stats ->
                        for ((statIndex, stat) in stats.withIndex()) {
                            // Zebra shading marks even indices 0, 2, 4…; only the final stat of a
                            // group is flagged as last.
                            detailStats.add(StatsDetailRow(stat.name, stat.value, isLastItem = statIndex == stats.size - 1, isZebra = statIndex.rem(2) == 0))
                        }
                    }
                    // With ads shown, the first group gets a spacer and the MPU, middle groups get
                    // a spacer and the last group gets none; with ads blocked, every group ends
                    // with a spacer.
                    if(!dataManager.isAdBlocked){
                        if (groupIndex == 0) {
                            detailStats.add(EmptyRow())
                            // The MPU ad goes right after the first row
                            detailStats.add(1, generateAdsMpuRow(mpuAdsProvider, contentUrl ?: "", adUnit ?: "", false, false))
                            detailStats.add(EmptyRow())
                        } else if (groupIndex != playerStats.groups?.size?.minus(1)) {
                            detailStats.add(EmptyRow())
                        }
                    }else{
                        detailStats.add(EmptyRow())
                    }

                }
            }
            detailStats
        }
    }

    private fun generateAdsMpuRow(
        mpuAdsProvider: AdsProvider,
        contentUrl: String,
        adUnit: String,
        isPresentationDayScore: Boolean,
        isLiveScore: Boolean
    ): AdsMpuRow {
        // Combines the ad provider and unit with the current betting partner id and the favourite
        // competition and team ids; both boolean flags are passed through unchanged.
        return AdsMpuRow(
            mpuAdsProvider,
            PlayerDetailStatsFragment::class.java.simpleName,
            getCustomNetworkData(),
            adUnit,
            contentUrl,
            bettingHelper.currentBettingPartner.id,
            footballFavoriteManagerHelper.competitionFavoritesIds,
            footballFavoriteManagerHelper.teamFavoritesIds,
            isPresentationDayScore,
            isLiveScore
        )
    }

    private fun getCustomNetworkData(): AdCustomNetworkData {
        // The `isMed` variant reports two separate betting-app flags; other variants report one
        // combined `hasBettingApp` flag. Both tag the ad with `mid` and "Football".
        return if(appVariants.isMed) AdCustomNetworkData().apply {
            uuid=mid
            sportType = "Football"
            hasBettingAppEnligne = dataManager.isHasBettingAppEnlingne
            hasBettingAppParinos = dataManager.isHasBettingAppParions
        } else AdCustomNetworkData().apply {
            uuid = mid
            sportType = "Football"
            hasBettingApp = dataManager.isHasBettingApp
        }

    }

    override fun pause() {
        // Only disposes; the field keeps its reference until the next fetch replaces it.
        getPlayerStatsSubscription?.let {
            if (!it.isDisposed) it.dispose()
        }
    }

    // Retry from the error card: fetches the stats again; a new failure shows the card again.
    fun getPlayer() {
        getPlayerStats()
    }

    /**
     * Fields must be set before `getFavouriteStatus` and `resume`, which read them; calling `init`
     * again replaces them and starts a new fetch.
     */
    fun init(lineupMember: LineupMember?, mid: String?, isFromLegionnaires: Boolean) {
        this.lineupMember = lineupMember
        this.playerMid = lineupMember?.mid
        this.mid = mid
        this.isFromLegionnaires = isFromLegionnaires
        getFavouriteStatus()
        val admobHomeMpuUnitId = configHelper.config.AdmobHomeMpuUnitId
        val admostHomeMpuUnitId = configHelper.config.AdmostHomeMpuUnitId
        val dfpHomeMpuUnitId = configHelper.config.DfpHomeMpuUnitId
        mpuAdsProvider = AdsProvider.getProvider(dfpHomeMpuUnitId, admobHomeMpuUnitId, admostHomeMpuUnitId)
        contentUrl = configHelper.config.contentUrl
        val admostSecondHomeMpuUnitId = configHelper.config.AdmostSecondHomeMpuUnitId
        // The view picks the unit id from the home MPU ids, using the second Admost id and `true`;
        // null becomes an empty string.
        adUnit = view.getMpuUnitId(
            mpuAdsProvider, dfpHomeMpuUnitId,
            admobHomeMpuUnitId,
            admostSecondHomeMpuUnitId, true
        ) ?: ""
        resume()
    }


    fun changeFavouriteStatus() {
        // Does nothing when the lineup member or its id is null or empty.
        if (StringUtils.isNotNullOrEmpty(lineupMember?.id)) {
            val playerId = lineupMember?.id ?: ""
            if (footballFavoriteManagerHelper.isFavoritePlayer(playerId)) {
                footballFavoriteManagerHelper.removeFavoritePlayer(
                    playerId,
                    lineupMember?.name.orEmpty(),
                    EventLocation.PLAYER_DETAIL_STATS.page
                )
                view.setFavoriteUnselected()
            } else {
                // A failed add leaves the icon unselected and shows no toast; a removal always
                // sets it unselected.
                val success = footballFavoriteManagerHelper.addFavoritePlayer(
                    playerId,
                    lineupMember?.name.orEmpty(),
                    EventLocation.PLAYER_DETAIL_STATS.page
                )
                if (success) {
                    view.setFavoriteSelected()
                    view.showAddFavoriteSuccessToast()
                } else {
                    view.setFavoriteUnselected()
                }
            }
        }
    }

    fun getFavouriteStatus() {
        // Leaves the icon as it is when there is no player id.
        if (StringUtils.isNotNullOrEmpty(lineupMember?.id)) {
            val playerId = lineupMember?.id ?: ""

            if (footballFavoriteManagerHelper.isFavoritePlayer(playerId))
                view.setFavoriteSelected()
            else
                view.setFavoriteUnselected()
        }
    }

    private fun onError(throwable: Throwable) {
        if (isBoundToView) {
            // The error is logged before the loading indicator is swapped for the error state,
            // which `getPlayer` can retry.
            view.logError(throwable)
            view.hideLoading()
            view.showError()
        }
    }

    override fun destroy() {
        // The base class is destroyed first, then the pending request is cancelled.
        super.destroy()
        getPlayerStatsSubscription?.dispose()
    }
}

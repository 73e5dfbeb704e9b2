/*
 * Builds the rows for one team's line-up tab of a volleyball match and hands them to the bound
 * view. getLineUpDetail stores the page content, assembles the rows on an IO thread and delivers
 * them on the main thread to setData. The rows are a stats container, a coach header, a coach row
 * and a spacer. Each new request disposes the previous subscription, so only the latest result
 * reaches the view. pause drops the socket subscription, and destroy also frees the scheduler keys
 * and the line-up subscription.
 */
package com.evtedor.livescores.presentation.ui.volleyball.match.lineup

import android.content.Context
import android.content.res.Resources

import com.evtedor.android.scheduler.Scheduler
import com.evtedor.livescores.application.AppConfigProvider
import com.evtedor.livescores.data.entities.volleyball.match.VolleyballMatch
import com.evtedor.livescores.data.entities.volleyball.match.VolleyballPlayer
import com.evtedor.livescores.domain.capabilities.volleyball.match.VolleyballMatchContent
import com.evtedor.livescores.domain.capabilities.volleyball.match.VolleyballMatchPageContent
import com.evtedor.livescores.gigya.GigyaHelper
import com.evtedor.livescores.preferences.DataManager
import com.evtedor.livescores.preferences.GigyaUserProfileHelper
import com.evtedor.livescores.preferences.advertising.AdvertisingIdHelper
import com.evtedor.livescores.preferences.betting.BettingHelper
import com.evtedor.livescores.preferences.config.ConfigHelper
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.preferences.locale.LocaleHelper
import com.evtedor.livescores.presentation.mvp.base.BaseMvpPresenter
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.dazn.GeoRestrictedFeaturesManager
import com.evtedor.livescores.presentation.ui.shared.empty.row.EmptyRow
import com.evtedor.livescores.presentation.ui.shared.title.row.TitleHeaderRow
import com.evtedor.livescores.presentation.ui.volleyball.match.lineup.row.VolleyCoachRow
import com.evtedor.livescores.presentation.ui.volleyball.match.lineup.row.VolleyballLineUpContainerRow
import com.evtedor.livescores.rx.AndroidSchedulerProvider
import com.evtedor.livescores.singleton.RxBus

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class VolleyballMatchLineUpPresenter(
        private val dataManager: DataManager,
        private val configHelper: ConfigHelper,
        private val localeHelper: LocaleHelper,
        private val advertisingIdHelper: AdvertisingIdHelper,
        private val scheduler: Scheduler,
        private val appConfigProvider: AppConfigProvider,
        private val gigyaUserProfileHelper: GigyaUserProfileHelper,
        private val gigyaHelper: GigyaHelper,
        private val bettingHelper: BettingHelper,
        private val resources: Resources,
        private val context: Context,
        private val geoRestrictedFeaturesManager: GeoRestrictedFeaturesManager,
        private val rxBus: RxBus,
        private val androidSchedulerProvider: AndroidSchedulerProvider,
        val languageHelper: LanguageHelper
) : BaseMvpPresenter<VolleyballMatchLineUpContract.View>() {

    /**
     * Cache of the rows last shown. setData replaces its contents as a whole and passes this same
     * list instance to the view.
     */
    private var allDisplayItem: MutableList<DisplayableItem> = mutableListOf()
    private var disposable: Disposable? = null
    private var socketMatchContentDisposable: Disposable? = null

    private var volleyballMatchContent: VolleyballMatchContent? = null
    private var volleyballMatchPageContent: VolleyballMatchPageContent? = null

    private var matchUuid: String? = null

    // Subscription keys derived from this presenter instance
    private val matchesSubscription = "$this\$1"
    /**
     * Each key embeds this instance's toString text, and the suffix keeps the two keys apart.
     * destroy passes both keys to scheduler.unsubscribeFor.
     */
    private val predictorSubscription = "$this\$2"

    override fun pause() {
        disposeSocketMatchContent()
    }

    override fun resume() {
    }

    /**
     * Resetting the field to null makes repeated calls from pause and destroy harmless.
     */
    private fun disposeSocketMatchContent() {
        socketMatchContentDisposable?.dispose()
        socketMatchContentDisposable = null
    }

    /**
     * The superclass teardown runs first, then the scheduler keys are released, then both Rx
     * subscriptions are disposed.
     */
    override fun destroy() {
        super.destroy()
        scheduler.unsubscribeFor(matchesSubscription)
        scheduler.unsubscribeFor(predictorSubscription)
        disposeSocketMatchContent()
        disposable?.dispose()
    }

    /**
     * Wraps all home data in a single container row. Any missing stats level becomes an empty
     * list, and null player entries are dropped, so teamA [a, null, b] gives [a, b].
     */
    fun getHomeStats(list: List<VolleyballPlayer>, content: VolleyballMatchPageContent): ArrayList<DisplayableItem> {
        val stats = ArrayList<DisplayableItem>()
        val playerStats = content.volleyballMatchStats?.playerStats?.teamA ?: emptyList()
        val names = content.volleyballMatchStats?.playerStatsNames ?: emptyList()
        val totals = content.volleyballMatchStats?.playerStats?.totalTeamA?.stats ?: emptyList()
        stats.add(VolleyballLineUpContainerRow(list, playerStats.filterNotNull(), names, totals))
        return stats
    }

    /**
     * Mirrors getHomeStats but reads teamB and totalTeamB. The stat names list is shared by both
     * teams.
     */
    fun getAwayStats(list: List<VolleyballPlayer>, content: VolleyballMatchPageContent): ArrayList<DisplayableItem> {
        val stats = ArrayList<DisplayableItem>()
        val playerStats = content.volleyballMatchStats?.playerStats?.teamB ?: emptyList()
        val names = content.volleyballMatchStats?.playerStatsNames ?: emptyList()
        val totals = content.volleyballMatchStats?.playerStats?.totalTeamB?.stats ?: emptyList()
        stats.add(VolleyballLineUpContainerRow(list, playerStats.filterNotNull(), names, totals))
        return stats
    }

    /**
     * Only one team is built per call. The content is also kept in fields so that the match id is
     * available afterwards.
     */
    fun getLineUpDetail(team: TeamTypeLineUp, volleyballMatchPageContent: VolleyballMatchPageContent) {
        this.volleyballMatchPageContent = volleyballMatchPageContent
        // Falls back to content wrapping an empty VolleyballMatch, so the field is never left null
        // after this call.
        volleyballMatchContent = volleyballMatchPageContent.volleyballMatchContent ?: VolleyballMatchContent(VolleyballMatch())
        matchUuid = volleyballMatchContent?.id

        // The value is captured at this point. The map step runs on an IO thread, and the result
        // is observed on the main thread.
        val observableTest = Observable.just(volleyballMatchPageContent)
                .subscribeOn(Schedulers.io())
                .map {
                    // Adding home data.
                    val itemsDisplayable = mutableListOf<DisplayableItem>()
                    // Any value other than HOME takes the away branch.
                    if (team == TeamTypeLineUp.HOME) {
                        val players = it.volleyballLineupsDetail?.teamA?.players ?: emptyList()
                        val stats = getHomeStats(players, it)
                        itemsDisplayable.addAll(stats)
                        itemsDisplayable.add(TitleHeaderRow(languageHelper.getStrKey("volleyball_coach")))
                        // When the coach name is missing it falls back to an empty string, so the
                        // coach row is still added.
                        itemsDisplayable.add(VolleyCoachRow("", it.volleyballLineupsDetail?.teamA?.coachName
                                ?: ""))
                        itemsDisplayable.add(EmptyRow())
// Adding away data.
                    } else {
                        val players = it.volleyballLineupsDetail?.teamB?.players ?: emptyList()
                        val stats = getAwayStats(players, it)
                        itemsDisplayable.addAll(stats)
                        itemsDisplayable.add(TitleHeaderRow(languageHelper.getStrKey("volleyball_coach")))
                        itemsDisplayable.add(VolleyCoachRow("", it.volleyballLineupsDetail?.teamB?.coachName
                                ?: ""))
                        itemsDisplayable.add(EmptyRow())
                    }
                    itemsDisplayable
                }
                .observeOn(AndroidSchedulers.mainThread())
        // Disposing the earlier request first stops a slower, stale result for another team from
        // overwriting this one.
        disposable?.dispose()
        // The error handler does nothing, so a failure leaves the rows already on screen
        // unchanged.
        disposable = observableTest.subscribe({
            setData(it)
        }, {
        })
    }

    private fun setData(list: List<DisplayableItem>) {
        // Results that arrive while no view is bound are discarded, and the cache is left
        // untouched too.
        if (isBoundToView) {
            this.allDisplayItem.clear()
            this.allDisplayItem.addAll(list)
            view.setData(allDisplayItem)
            view?.showContent()
        }
    }

}

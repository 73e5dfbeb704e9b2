/*
 * Loads a volleyball team page in two stages: a team-detail request runs first, and when it
 * succeeds, a standings request and a fixture request are zipped into one shared page-content
 * object that is pushed to the view. The team UUID, language and country come from init, and every
 * request uses them, so init must be called before resume or getTeam. The season starts from
 * updateSeason and is then replaced by the season in the team response. Both stages write to the
 * same subscription field, and pause disposes whichever stage is running. Separately, the
 * presenter toggles the team's favourite and bell state through the favourite helper.
 */
package com.evtedor.livescores.presentation.ui.volleyball.team

import com.evtedor.framework.analytics.performance.PerformanceAnalyticsLogger
import com.evtedor.livescores.analytics.AnalyticsLogger
import com.evtedor.livescores.data.entities.volleyball.team.VolleyballTeam
import com.evtedor.livescores.data.entities.volleyball.team.fixture.VolleyballTeamStandingAndFixture
import com.evtedor.livescores.data.entities.volleyball.team.standings.VolleyballStandings
import com.evtedor.livescores.domain.capabilities.volleyball.team.VolleyballTeamPageContent
import com.evtedor.livescores.domain.interactors.volleyball.team.FetchVolleyballTeamDetailUseCase
import com.evtedor.livescores.domain.interactors.volleyball.team.FetchVolleyballTeamFixtureUseCase
import com.evtedor.livescores.domain.interactors.volleyball.team.FetchVolleyballTeamStandingsAndFixtureUseCase
import com.evtedor.livescores.jobs.RetryWithDelay
import com.evtedor.livescores.jobs.RetryWithDelayMatch
import com.evtedor.livescores.preferences.favourite.volleyball.VolleyballFavoriteManagerHelper
import com.evtedor.livescores.preferences.tooltip.TooltipHelper
import com.evtedor.livescores.presentation.mvp.base.BaseMvpPresenter
import com.evtedor.livescores.rx.AndroidSchedulerProvider
import com.evtedor.livescores.utils.StringUtils
import com.evtedor.livescores.utils.Utils

import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction

import java.util.Calendar
import java.util.Date

class VolleyballTeamPresenter(
    private val androidSchedulerProvider: AndroidSchedulerProvider,
    private val analyticsLogger: AnalyticsLogger,
    private val performanceAnalyticsLogger: PerformanceAnalyticsLogger,
    private val fetchVolleyballTeamDetailUseCase: FetchVolleyballTeamDetailUseCase,
    private val fetchVolleyballTeamStandingsAndFixtureUseCase: FetchVolleyballTeamStandingsAndFixtureUseCase,
    private val volleyballFavoriteManagerHelper: VolleyballFavoriteManagerHelper,
    private val fetchVolleyballTeamFixtureUseCase: FetchVolleyballTeamFixtureUseCase,
    private val tooltipHelper: TooltipHelper
) : BaseMvpPresenter<VolleyballTeamContract.View>() {

    /**
     * Favourite methods do nothing while this is null or empty, and it is passed unchanged to all
     * three use cases.
     */
    private var teamUuid: String? = null
    /**
     * Holds the detail chain first and is then overwritten by the zipped chain, so unregister
     * disposes only the stage that is currently active.
     */
    private var getTeamSubscription: Disposable? = null

    private var language: String? = null
    private var country: String? = null

    /**
     * Set on both success and error in both stages; resume reads it to work out the request delay.
     */
    private var lastRequestDate: Date? = null
    private var delay: Int = 0
    /**
     * Set by updateSeason, then overwritten by the season from the team response, so stage two
     * queries whatever season the detail request returned.
     */
    private var seasonUuid: String? = null

    /**
     * One instance is reused: each zip emission mutates its three fields and returns this same
     * object to the view.
     */
    private var volleyballTeamPageContent: VolleyballTeamPageContent? = VolleyballTeamPageContent()

    override fun resume() {
        // The result is stored in the delay field and passed on; it comes from
        // Utils.getRequestDelay, given the last request time and 600.
        delay = Utils.getRequestDelay(lastRequestDate, 600)
        getTeamStandingsFixtures(delay)
    }

    /**
     * Disposing here stops callbacks from reaching the view while it is paused.
     */
    override fun pause() {
        unregister()
    }

    private fun unregister() {
        if (getTeamSubscription != null && !getTeamSubscription!!.isDisposed) {
            getTeamSubscription!!.dispose()
        }
    }

    /**
     * Passes the season to the detail use case, cancels the running chain, shows loading only if a
     * view is bound, then restarts from the detail request.
     */
    fun updateSeason(seasonUuid: String) {
        this.seasonUuid = seasonUuid
        fetchVolleyballTeamDetailUseCase?.let {
            it.seasonId(seasonUuid)
            unregister()
            if (isBoundToView) {
                view?.showLoading()
            }
            getTeam()
        }
    }

    fun logPickedSeason(seasonName: String) {
        analyticsLogger.logEvent(
            "Competition - Season Picker",
            "Season Select",
            seasonName,
            false
        )
    }

    fun getTeam() {
        getTeamStandingsFixtures(0)
    }

    /**
     * If the team is already a favourite, it is removed and the bell is hidden; otherwise the add
     * is attempted, and a false result hides the bell and shows the failure toast.
     */
    fun changeFavouriteStatus() {

        if (StringUtils.isNotNullOrEmpty(teamUuid)) {
            if (volleyballFavoriteManagerHelper.isVolleyTeamFavorite(teamUuid!!)) {
                volleyballFavoriteManagerHelper.removeVolleyTeamFavorite(teamUuid!!)
                view?.setFavoriteUnselected()
                view?.updateBellVisibility(false)
                view?.showRemoveFavoriteToast()
            } else {
                if (volleyballFavoriteManagerHelper.addVolleyTeamFavorite(teamUuid!!)) {
                    view?.setFavoriteSelected()
                    view?.updateBellVisibility(true)
                    // The bell is selected only when the level count is exactly 4; a count of 3,
                    // for example, leaves it unselected.
                    if (volleyballFavoriteManagerHelper.getVolleyTeamLevelCount(teamUuid!!) == 4)
                        view?.setBellSelected()
                    else view?.setBellUnselected()

                    view?.showAddFavoriteSuccessToast()
                } else {
                    view?.updateBellVisibility(false)
                    view?.setFavoriteUnselected()
                    view?.showAddFavoriteFailedToast()
                }
            }
        }
    }

    /**
     * Mirrors the view to the stored state without changing it; unlike the toggle, the favourite
     * branch here does not call updateBellVisibility.
     */
    fun getFavouriteStatus() {
        if (StringUtils.isNotNullOrEmpty(teamUuid)) {
            if (volleyballFavoriteManagerHelper.isVolleyTeamFavorite(teamUuid!!)) {
                view?.setFavoriteSelected()
                if (volleyballFavoriteManagerHelper.getVolleyTeamLevelCount(teamUuid!!) == 4)
                    view?.setBellSelected()
                else view?.setBellUnselected()
            } else {
                view?.updateBellVisibility(false)
                view?.setFavoriteUnselected()
            }
        }
    }

    /**
     * On error, the detail request is first retried via RetryWithDelayMatch and then replaced by
     * an empty VolleyballTeam, so stage two still runs with default team data.
     */
    private fun getTeamStandingsFixtures(delay: Int) {
        getTeamSubscription = fetchVolleyballTeamDetailUseCase
            .init(teamUuid, language, country, seasonUuid)
            .execute()
            .retryWhen(RetryWithDelayMatch())
            // Fall back to an empty team so the follow-up requests still run
            .onErrorReturn { VolleyballTeam() }
            .retryWhen(RetryWithDelay(3, 5))
            .subscribeOn(androidSchedulerProvider.backgroundThread())
            .observeOn(androidSchedulerProvider.uiThread())
            .subscribe({ team ->
                performanceAnalyticsLogger.completedService()
                lastRequestDate = Calendar.getInstance().time
                // Adopting the response's season keeps the standings and fixture requests on the
                // same season as the displayed team.
                seasonUuid = team.season
                getTeam(0, team)
            }, { throwable ->
                lastRequestDate = Calendar.getInstance().time
                onError(throwable)
            })
    }

    /**
     * Runs only while a view is bound. Each inner request falls back to an empty object on error,
     * so the zip still emits when standings or fixtures fail.
     */
    private fun getTeam(delay: Int, team: VolleyballTeam) {
        if (isBoundToView) {

            val standingsObservable = fetchVolleyballTeamStandingsAndFixtureUseCase
                .init(teamUuid, language, country, seasonUuid, 0, "", null)
                .execute()
                .retryWhen(RetryWithDelayMatch())
                .onErrorReturn { VolleyballStandings() }

            val fetchVolleyballTeamFixtureholder = fetchVolleyballTeamFixtureUseCase
                .init(teamUuid, language, country, seasonUuid)
                .execute()
                .retryWhen(RetryWithDelayMatch())
                .onErrorReturn { VolleyballTeamStandingAndFixture() }

            // Merge team, standings and fixtures into the shared page content
            getTeamSubscription = Observable.zip(
                standingsObservable,
                fetchVolleyballTeamFixtureholder,
                BiFunction<VolleyballStandings, VolleyballTeamStandingAndFixture, VolleyballTeamPageContent> { teamDetailStandings, teamDetailStandingsAndFixture ->
                    volleyballTeamPageContent?.apply {
                        // The !! below holds because the content field is initialised non-null and
                        // is never reassigned in this class.
                        volleyballTeam = team
                        volleyballStandings = teamDetailStandings
                        volleyballTeamStandingAndFixture = teamDetailStandingsAndFixture
                    }!!
                })
                .retryWhen(RetryWithDelay(3, 5))
                .subscribeOn(androidSchedulerProvider.backgroundThread())
                .observeOn(androidSchedulerProvider.uiThread())
                .subscribe({ content ->
                    performanceAnalyticsLogger.completedService()
                    lastRequestDate = Calendar.getInstance().time
                    // Called on the UI thread because of observeOn, so setData can touch the view
                    // directly.
                    setData(content)
                }, { throwable ->
                    lastRequestDate = Calendar.getInstance().time
                    onError(throwable)
                })
        }
    }

    /**
     * Seasons are pushed only when non-null. Content is then set and forwarded to child views
     * before the error and loading states are cleared.
     */
    private fun setData(content: VolleyballTeamPageContent) {
        if (isBoundToView) {
            if (content.volleyballTeam?.seasons != null) view?.setSeasons(content.volleyballTeam?.seasons)
            view?.setData(content)
            view?.notifyChild(content)
            view?.hideError()
            view?.showContent()
            view?.hideLoading()
        }
    }

    /**
     * Logs the error and swaps loading for the error state, but only when a view is bound.
     */
    private fun onError(throwable: Throwable) {
        if (isBoundToView) {
            view?.logError(throwable)
            view?.hideLoading()
            view?.showError()
        }
    }

    /**
     * Returns this so the call can be chained; the values stay in place until init is called
     * again.
     */
    fun init(
        language: String?, country: String?, teamUuid: String?
    ): VolleyballTeamPresenter {
        this.language = language
        this.country = country
        this.teamUuid = teamUuid
        return this
    }

    companion object
}

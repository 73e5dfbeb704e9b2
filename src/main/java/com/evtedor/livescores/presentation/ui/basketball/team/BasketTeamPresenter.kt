/*
 * Drives the basketball team screen. init stores the language, country, team and season ids,
 * resume starts a repeating fetch through the use case, and pause disposes that fetch. Each result
 * or failure reaches the bound view on the UI thread and stamps lastRequestDate. The next resume
 * uses that stamp to choose how long to wait before the first fetch. updateSeason swaps the season
 * and restarts the fetch at once, while the favourite methods read or toggle the team's favourite
 * and bell state through the handler and mirror it on the view.
 */
package com.evtedor.livescores.presentation.ui.basketball.team

import com.evtedor.livescores.analytics.AnalyticsLogger
import com.evtedor.livescores.domain.capabilities.basketball.team.BasketTeamPageContent
import com.evtedor.livescores.domain.interactors.basketball.FetchBasketTeamUseCase
import com.evtedor.livescores.jobs.RetryWithDelay
import com.evtedor.livescores.preferences.favourite.basket.BasketTeamFavoriteHandler
import com.evtedor.livescores.preferences.tooltip.TooltipHelper
import com.evtedor.livescores.presentation.mvp.base.BaseMvpPresenter
import com.evtedor.livescores.rx.AndroidSchedulerProvider
import com.evtedor.livescores.utils.StringUtils
import com.evtedor.livescores.utils.Utils

import io.reactivex.Observable
import io.reactivex.disposables.Disposable

import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit

class BasketTeamPresenter(
    private val androidSchedulerProvider: AndroidSchedulerProvider,
    private val analyticsLogger: AnalyticsLogger,
    private val fetchBasketTeamUseCase: FetchBasketTeamUseCase?,
    private val basketTeamFavoriteHandler: BasketTeamFavoriteHandler,
    private val tooltipHelper: TooltipHelper
) : BaseMvpPresenter<BasketTeamContract.View>() {

    /**
     * Holds the current fetch stream so that unregister can dispose it; null until the first
     * getTeam runs while bound.
     */
    private var getTeamSubscription: Disposable? = null

    private var language: String? = null
    private var country: String? = null

    private var teamUuid: String? = null
    private var seasonUuid:String? = null

    /**
     * Set after every success or error; null before the first result.
     */
    private var lastRequestDate: Date? = null
    private var delay = 0

    override fun resume() {
        // The value is used as the initial interval delay in seconds, derived from the last
        // request time and the 600-second refresh period.
        delay = Utils.getRequestDelay(lastRequestDate, 600)
        getTeam(delay)
    }

    override fun pause() {
        unregister()
    }

    /**
     * The null and isDisposed checks make this a no-op before any fetch has started or after one
     * has already been disposed.
     */
    private fun unregister() {
        if (getTeamSubscription != null && !getTeamSubscription!!.isDisposed)
            getTeamSubscription!!.dispose()
    }

    fun updateSeason(seasonUuid: String) {
        // The id is stored even without a use case; only with one is the running stream disposed
        // and a new one started, so two fetch loops never run side by side.
        this.seasonUuid = seasonUuid
        fetchBasketTeamUseCase?.let {
            it.setSeasonUuid(seasonUuid)
            unregister()
            if (isBoundToView())
                view?.showLoading()
            // Zero delay, so the new season loads at once instead of waiting for the next tick.
            getTeam()
        }
    }

    fun logPickedSeason(seasonName: String) {
        analyticsLogger.logEvent(SEASON_PICKER,
            SEASON_SELECT,
            seasonName,
            false)
    }

    fun getTeam() {
        // The first fetch happens immediately, then every 600 seconds.
        getTeam(0)
    }

    /*
    Manage favourite logic
     */
    fun changeFavouriteStatus() {
        // With a null or empty team id the toggle does nothing.
        if (StringUtils.isNotNullOrEmpty(teamUuid)) {
            // if favorite, unfavorite.
            if (basketTeamFavoriteHandler.isBasketTeamFavorite(teamUuid)) {
                basketTeamFavoriteHandler.removeBasketTeamFavorite(teamUuid)
                view?.setFavoriteUnselected()
                view?.updateBellVisibility(false)
                view?.showRemoveFavoriteToast()
            } else {
                val addResult = basketTeamFavoriteHandler.addBasketTeamFavorite(teamUuid)

                if (addResult) {
                    // added successfully
                    view?.setFavoriteSelected()
                    view?.updateBellVisibility(true)
                    // The bell shows selected only when the level count is exactly 3; any other
                    // count, such as 2, leaves it unselected.
                    if (basketTeamFavoriteHandler.getBasketTeamLevelCount(teamUuid) == 3) {
                        view?.setBellSelected()
                    } else {
                        view?.setBellUnselected()
                    }
                    view?.showAddFavoriteSuccessToast()
                } else {
                    // A failed add resets the view to not favourite with the bell hidden.
                    view?.updateBellVisibility(false)
                    view?.setFavoriteUnselected()
                    view?.showAddFavoriteFailedToast()
                }
            }
        }
    }

    /**
     * Syncs the view with the stored state without changing it, and unlike changeFavouriteStatus
     * it shows no toast.
     */
    fun getFavouriteStatus() {
        if (StringUtils.isNotNullOrEmpty(teamUuid)) {
            if (basketTeamFavoriteHandler.isBasketTeamFavorite(teamUuid)) {
                view?.setFavoriteSelected()
                if (basketTeamFavoriteHandler.getBasketTeamLevelCount(teamUuid) == 3) {
                    view?.setBellSelected()
                } else {
                    view?.setBellUnselected()
                }
            } else {
                view?.updateBellVisibility(false)
                view?.setFavoriteUnselected()
            }
        }
    }

    /**
     * Get TeamItems and observe
     *
     * @param delay for loading times
     */
    private fun getTeam(delay: Int) {
        // When no view is bound, no stream is created and getTeamSubscription keeps its previous
        // value.
        if (isBoundToView) {
            // Emits first after delay seconds, then every 600 seconds, and each tick runs a fresh
            // fetch with the current fields; for example, a delay of 120 gives fetches at 120 s,
            // 720 s and 1320 s.
            getTeamSubscription = Observable.interval(
                delay.toLong(),
                600L,
                TimeUnit.SECONDS
            )
                .flatMap { _ -> fetchBasketTeamUseCase!!.init(this.language, this.country, teamUuid, seasonUuid).execute() }
                .retryWhen(RetryWithDelay(3, 5))
                .subscribeOn(androidSchedulerProvider.backgroundThread())
                .observeOn(androidSchedulerProvider.uiThread())
                .subscribe(
                    {
                        lastRequestDate = Calendar.getInstance().time
                        setData(it)
                    },
                    {
                        // Stamped on failure too, so the next resume delay counts from this
                        // attempt.
                        lastRequestDate = Calendar.getInstance().time
                        onError(it)
                    }
                )
        }
    }

    /**
     * On getBasketTeamItems success, set views and error layout visibility
     *
     * @param teamItems getBasketTeamItems
     */
    private fun setData(teamItems: BasketTeamPageContent) {
        // Seasons are pushed only when present, and loading is hidden only after the content is
        // shown and the error layout is hidden.
        if (isBoundToView) {
            teamItems.seasonContents?.let { view?.setSeasons(it) }
            view?.setData(teamItems)
            view?.notifyChild(teamItems)
            view?.hideError()
            view?.showContent()
            view?.hideLoading()
        }
    }

    /**
     * Log on error & show error layout
     *
     * @param throwable the error to log
     */
    private fun onError(throwable: Throwable) {
        if (isBoundToView) {
            view?.logError(throwable)
            view?.hideLoading()
            view?.showError()
        }
    }

    /**
     * Must run before resume or getTeam, since every fetch tick reads these fields; it returns
     * this so calls can be chained.
     */
    fun init(
        language: String?,
        country: String?,
        teamUuid: String?,
        seasonUuid: String?
    ): BasketTeamPresenter {
        this.language = language
        this.country = country
        this.teamUuid = teamUuid
        this.seasonUuid = seasonUuid
        return this
    }

    companion object {
        private const val SEASON_PICKER = "Competition - Season Picker"
        private const val SEASON_SELECT = "Season Select"
    }

}

/*
 * Loads a basketball competition page, keeps polling it while resumed, pushes each result or error
 * to the bound view, and toggles the competition's favourite state. init must run before resume,
 * because each fetch reads language, country and competition uuid from fields that stay null
 * otherwise. resume starts polling and pause disposes it. updateSeason and getCompetition()
 * dispose the current poll and then restart it with no delay. lastRequestDate, stamped after every
 * response or error, sets the initial delay on the next resume.
 */
package com.evtedor.livescores.presentation.ui.basketball.competition

import com.evtedor.livescores.domain.capabilities.basketball.competition.BasketCompetitionPageContent
import com.evtedor.livescores.domain.interactors.basketball.FetchBasketCompetitionUseCase
import com.evtedor.livescores.jobs.RetryWithDelay
import com.evtedor.livescores.preferences.favourite.basket.BasketCompetitionFavoriteHandler
import com.evtedor.livescores.presentation.mvp.base.BaseMvpPresenter
import com.evtedor.livescores.rx.AndroidSchedulerProvider
import com.evtedor.livescores.utils.StringUtils
import com.evtedor.livescores.utils.Utils
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit

class BasketCompetitionPresenter(
        private val androidSchedulerProvider: AndroidSchedulerProvider,
        private val fetchCompetitionUseCase: FetchBasketCompetitionUseCase?,
        private val basketCompetitionFavoriteHandler: BasketCompetitionFavoriteHandler

) : BaseMvpPresenter<BasketCompetitionContract.View>() {

    /**
     * These fields are read at every poll tick, not once at subscribe time, so a later init
     * changes the parameters of the next fetch.
     */
    private var language: String? = null
    private var country: String? = null
    private var competitionUuid: String? = null
    /**
     * Stays null until updateSeason, so earlier fetches pass a null season.
     */
    private var seasonUuid: String? = null
    private var lastRequestDate: Date? = null
    private var delay: Int = 0

    /**
     * The current poll. getCompetition() and updateSeason dispose it before subscribing, but
     * resume does not, so it relies on pause having run first.
     */
    private var getCompetitionSubscription: Disposable? = null


    /**
     * The first tick waits for the delay that Utils derives from lastRequestDate and the
     * 600-second period, then polling continues every 600 seconds.
     */
    override fun resume() {
        delay = Utils.getRequestDelay(lastRequestDate, 600)
        getCompetition(delay)
    }

    override fun pause() {
        unregister()
    }

    private fun unregister() {
        if (getCompetitionSubscription != null && !getCompetitionSubscription!!.isDisposed) {
            getCompetitionSubscription!!.dispose()

        }

    }

    /**
     * Does nothing when no use case was supplied, because the poll dereferences it with !!. The
     * loading indicator shown here is hidden again by setData or onError.
     */
    fun updateSeason(seasonUuid: String) {
        if (fetchCompetitionUseCase != null) {
            this.seasonUuid = seasonUuid
            unregister()
            getCompetition()

            if (isBoundToView) {
                view!!.showLoading()
            }
        }
    }

    /**
     * Removing a favourite is unconditional. Adding reports success, and a failed add leaves the
     * favourite and the bell unselected and the bell hidden.
     */
    fun changeFavouriteStatus() {
        if (StringUtils.isNotNullOrEmpty(competitionUuid)) {
            if (basketCompetitionFavoriteHandler.isBasketCompetitionFavorite(competitionUuid)) {
                basketCompetitionFavoriteHandler.removeBasketCompetitionFavorite(competitionUuid)
                view?.setFavoriteUnselected()
                view?.updateBellVisibility(false)
                view?.setBellUnselected()
                view?.showRemoveFavoriteToast()
            } else {
                if (basketCompetitionFavoriteHandler.addBasketCompetitionFavorite(competitionUuid)) {
                    view?.setFavoriteSelected()
                    view?.updateBellVisibility(true)
                    view?.setBellSelected()
                    view?.showAddFavoriteSuccessToast()
                } else {
                    view?.updateBellVisibility(false)
                    view?.setFavoriteUnselected()
                    view?.setBellUnselected()
                    view?.showAddFavoriteFailedToast()
                }
            }
        }
    }

    /**
     * Only mirrors the stored favourite state into the view. Nothing is shown when there is no
     * competition uuid.
     */
    fun getFavouriteStatus() {
        if (StringUtils.isNotNullOrEmpty(competitionUuid)) {
            if (basketCompetitionFavoriteHandler.isBasketCompetitionFavorite(competitionUuid)) {
                view?.setFavoriteSelected()
                view?.updateBellVisibility(true)
                view?.setBellSelected()
            } else {
                view?.updateBellVisibility(false)
                view?.setFavoriteUnselected()
                view?.setBellUnselected()
            }
        }
    }

    fun getCompetition() {
        unregister()
        getCompetition(0)
    }

    /**
     * Nothing subscribes while no view is bound. An error that passes RetryWithDelay(3, 5) ends
     * the stream, so polling stops until something restarts it.
     */
    private fun getCompetition(delay: Int) {
        if (isBoundToView) {
            // polls the competition every 600 seconds
            val observable: Observable<BasketCompetitionPageContent> =
                    Observable.interval(delay.toLong(),
                            600L,
                            TimeUnit.SECONDS).flatMap { fetchCompetitionUseCase!!.init(language, country, competitionUuid, seasonUuid).execute() }
                            .retryWhen(RetryWithDelay(3, 5))
                            .subscribeOn(androidSchedulerProvider.backgroundThread())
                            .observeOn(androidSchedulerProvider.uiThread())

            // Both paths stamp the time, so the resume delay counts from the last attempt, whether
            // it succeeded or failed.
            getCompetitionSubscription = observable.subscribe({ basketCompetitionPageContent ->
                lastRequestDate = Calendar.getInstance().time
                setData(basketCompetitionPageContent)
            }, { throwable ->
                lastRequestDate = Calendar.getInstance().time
                onError(throwable)
            })
        }
    }

    /**
     * Seasons are set only when present. Everything else always runs, so the view and its child
     * get the same content and the error and loading states clear.
     */
    private fun setData(content: BasketCompetitionPageContent) {
        if (isBoundToView) {
            if (content?.basketCompetitionContent != null && content.basketCompetitionContent.seasonContents != null) {
                view!!.setSeasons(content.basketCompetitionContent.seasonContents)
            }
            view!!.setData(content)
            view!!.notifyChild(content)
            view!!.hideError()
            view!!.showContent()
            view!!.hideLoading()
        }
    }

    private fun onError(e: Throwable) {
        if (isBoundToView) {
            view!!.logError(e)
            view!!.hideLoading()
            view!!.showError()
        }
    }

    fun init(language: String?, country: String?, competitionUuid: String?) {
        this.language = language
        this.country = country
        this.competitionUuid = competitionUuid
    }

    companion object

}

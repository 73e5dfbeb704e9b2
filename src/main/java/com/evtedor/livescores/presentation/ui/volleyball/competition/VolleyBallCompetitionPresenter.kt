/*
 * Loads a volleyball competition page by zipping three fetches (season header, standings,
 * fixtures) into one shared VolleyballCompetitionPageContent and passes it to the bound view. It
 * also keeps the favourite and bell state in step through VolleyballFavoriteManagerHelper. init
 * must run first, because it sets the competition id, language and country that every fetch uses.
 * resume starts a load after a delay worked out from the last request time, and pause disposes the
 * running subscription. updateSeason and the public getCompetition dispose it and reload at once,
 * and both success and error stamp lastRequestDate, which drives the next resume delay.
 */
package com.evtedor.livescores.presentation.ui.volleyball.competition

import com.evtedor.livescores.data.entities.volleyball.competition.VolleyBallCompetitionSeasonHeaderData
import com.evtedor.livescores.data.entities.volleyball.competition.VolleyBallFixtureResponse
import com.evtedor.livescores.data.entities.volleyball.competition.VolleyballCompetitionStandingsResponse
import com.evtedor.livescores.domain.capabilities.volleyball.competition.VolleyballCompetitionContent
import com.evtedor.livescores.domain.capabilities.volleyball.competition.VolleyballCompetitionPageContent
import com.evtedor.livescores.domain.interactors.volleyball.competition.FetchVolleyballCompetitionSeasonHeaderUseCase
import com.evtedor.livescores.domain.interactors.volleyball.competition.FetchVolleyballCompetitionStandingsUseCase
import com.evtedor.livescores.domain.interactors.volleyball.fixture.FetchVolleyballCompetitionFixtureUseCase
import com.evtedor.livescores.jobs.RetryWithDelay
import com.evtedor.livescores.jobs.RetryWithDelayMatch
import com.evtedor.livescores.preferences.favourite.volleyball.VolleyballFavoriteManagerHelper
import com.evtedor.livescores.presentation.mvp.base.BaseMvpPresenter
import com.evtedor.livescores.rx.AndroidSchedulerProvider
import com.evtedor.livescores.utils.StringUtils
import com.evtedor.livescores.utils.Utils
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Function3
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit

class VolleyBallCompetitionPresenter(
    private val androidSchedulerProvider: AndroidSchedulerProvider,
    private val fetchCompetitionSeasonHeader: FetchVolleyballCompetitionSeasonHeaderUseCase?,
    private val fetchCompetitionStandingsAndFixture: FetchVolleyballCompetitionStandingsUseCase?,
    private val fetchCompetitionFixture: FetchVolleyballCompetitionFixtureUseCase?,
    private val volleyCompetitionFavoriteHandler: VolleyballFavoriteManagerHelper
)
    : BaseMvpPresenter<VolleyBallCompetitionContract.View>() {

    /**
     * Latest load subscription. unregister disposes it on pause, on season change and on the
     * public refresh, but the field is never set back to null.
     */
    private var getCompetitionSubscription: Disposable? = null
    /**
     * Copied from the content in init. The favourite methods do nothing while it is null or empty.
     */
    private var competitionId: String? = null
    private var language: String? = null
    private var country: String? = null
    /**
     * Null until updateSeason runs. It is passed only to the standings and fixture fetches, not to
     * the season header fetch.
     */
    private var seasonUuid: String? = null
    /**
     * A single instance is reused by every load: the zip function overwrites its three parts and
     * returns the same object on each emission.
     */
    private var volleyballMatchPageContent: VolleyballCompetitionPageContent? = VolleyballCompetitionPageContent()
    /**
     * Null until the first success or error, and rewritten on each one after that.
     */
    private var lastRequestDate: Date? = null
    private var delay: Int = 0
    /**
     * Given by init, but getCompetition replaces it whenever its competition name is blank.
     */
    private var volleyballCompetitionContent: VolleyballCompetitionContent? = null

    companion object {
    }

    override fun resume() {
        // Passes the last request time and a 10 * 60 window to Utils.getRequestDelay. The result
        // is used as seconds of delaySubscription. resume does not dispose an earlier subscription
        // before starting a new one.
        delay = Utils.getRequestDelay(lastRequestDate, 10 * 60)
        getCompetition(delay)
    }


    override fun pause() {
        unregister()
    }

    /**
     * Disposes only a live subscription, so calling it twice or before any load is harmless.
     */
    private fun unregister() {
        if (getCompetitionSubscription != null && !getCompetitionSubscription!!.isDisposed) {
            getCompetitionSubscription!!.dispose()
        }
    }


    /**
     * Only stores values and starts no load. Call it before resume so the fetches get a
     * competition id.
     */
    fun init(language: String?, country: String?, volleyballCompetitionContent: VolleyballCompetitionContent?) {
        this.language = language
        this.country = country
        this.competitionId = volleyballCompetitionContent?.competitionId
        this.volleyballCompetitionContent = volleyballCompetitionContent
    }

    /**
     * Does nothing when there is no season header use case. Otherwise it stores the season,
     * disposes the current load and reloads with no delay, then shows loading if a view is bound.
     */
    fun updateSeason(seasonUuid: String) {
        if (fetchCompetitionSeasonHeader != null) {
            this.seasonUuid = seasonUuid
            unregister()
            getCompetition()
            if (isBoundToView) {
                view!!.showLoading()
            }
        }
    }

    /**
     * Toggles the favourite. The bell shows only while the competition is a favourite. When
     * addVolleyCompetitionFavorite returns false, the view is reset to unselected and a failure
     * toast appears instead of a success one.
     */
    fun changeFavouriteStatus() {
        if (StringUtils.isNotNullOrEmpty(competitionId)) {
            if (volleyCompetitionFavoriteHandler.isVolleyCompetitionFavorite(competitionId!!)) {
                volleyCompetitionFavoriteHandler.removeVolleyCompetitionFavorite(competitionId!!)
                view?.setFavoriteUnselected()
                view?.updateBellVisibility(false)
                view?.setBellUnselected()
                view?.showRemoveFavoriteToast()
            } else if (volleyCompetitionFavoriteHandler.addVolleyCompetitionFavorite(competitionId!!)) {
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

    /**
     * Applies the same favourite and bell view state as changeFavouriteStatus but leaves the
     * stored favourites unchanged.
     */
    fun getFavouriteStatus() {
        if (StringUtils.isNotNullOrEmpty(competitionId)) {
            if (volleyCompetitionFavoriteHandler.isVolleyCompetitionFavorite(competitionId!!)) {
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
        // A zero delay skips the wait worked out in resume.
        getCompetition(0)
    }

    private fun getCompetition(delay: Int) {
        // Builds nothing when no view is bound. All three use cases must be non-null here, because
        // the zip call uses !! on each stream.
        if (isBoundToView) {
            // An error that RetryWithDelayMatch still passes on becomes an empty header, so one
            // failing part does not stop the zip from emitting.
            val observableCompetitionDetailSeasonHeader = fetchCompetitionSeasonHeader
                ?.init(competitionId, language, country)
                ?.execute()
                ?.retryWhen(RetryWithDelayMatch())
                ?.onErrorReturn { VolleyBallCompetitionSeasonHeaderData() }

            // Besides the shared arguments, the standings fetch is given 0, an empty string and
            // null.
            val observableCompetitionDetailStandingsAndFixture = fetchCompetitionStandingsAndFixture
                ?.init(competitionId, language, country, seasonUuid, 0, "",null)
                ?.execute()
                ?.retryWhen(RetryWithDelayMatch())
                ?.onErrorReturn { VolleyballCompetitionStandingsResponse() }

            val observableCompetitionDetailFixture = fetchCompetitionFixture
                ?.init(competitionId, language, country, seasonUuid)
                ?.execute()
                ?.retryWhen(RetryWithDelayMatch())
                ?.onErrorReturn { VolleyBallFixtureResponse() }

            // Emits once for each triple of results, writing all three into the shared page
            // content.
            val observable = Observable.zip(
                observableCompetitionDetailSeasonHeader!!, observableCompetitionDetailStandingsAndFixture!!, observableCompetitionDetailFixture!!,
                Function3 { matchCompetitionSeasonHeader: VolleyBallCompetitionSeasonHeaderData?
                            , matchDetailStandingsAndFixture: VolleyballCompetitionStandingsResponse?
                            , matchFixture: VolleyBallFixtureResponse? ->
                    volleyballMatchPageContent?.volleyballCompetitionSeasonHeader = matchCompetitionSeasonHeader
                    volleyballMatchPageContent?.volleyballCompetitionStandingsAndFixture = matchDetailStandingsAndFixture
                    volleyballMatchPageContent?.volleyballCompetitionFixture = matchFixture

                    volleyballMatchPageContent!!
                })


            // Without a competition name, build the content from the last loaded season header
            if (volleyballCompetitionContent?.competitionName.isNullOrBlank()) {
                // This runs while the chain is being built, before any new result arrives. On the
                // first load the header is still null, so the content becomes (competitionId,
                // null, "", null), and it is rebuilt again on later loads while the name stays
                // blank.
                volleyballCompetitionContent = VolleyballCompetitionContent(
                    competitionId,
                    volleyballMatchPageContent?.volleyballCompetitionSeasonHeader?.areaId,
                    "",
                    volleyballMatchPageContent?.volleyballCompetitionSeasonHeader?.name
                )
            }

            // The whole zipped stream is retried with RetryWithDelay(3, 5). The work runs on the
            // background scheduler after the resume delay, and results are delivered on the UI
            // thread.
            val disposableObservable = observable
                .retryWhen(RetryWithDelay(3, 5))
                .subscribeOn(androidSchedulerProvider.backgroundThread())
                .delaySubscription(delay.toLong(), TimeUnit.SECONDS)
                .observeOn(androidSchedulerProvider.uiThread())
            getCompetitionSubscription = disposableObservable.subscribe({ t: VolleyballCompetitionPageContent? ->
                this.lastRequestDate = Calendar.getInstance().time
                // Set on every emission from the stored content, or the competition id alone when none is stored.
                t?.volleyCompetitionContent = volleyballCompetitionContent ?: VolleyballCompetitionContent(competitionId)
                // t is the shared page content, so the view receives the same object on every
                // load.
                setData(t)
            }) { throwable: Throwable? ->
                lastRequestDate = Calendar.getInstance().time
                onError(throwable!!)
            }
        }
    }

    private fun setData(content: VolleyballCompetitionPageContent?) {
        if (isBoundToView) {
            // Seasons are pushed only when the header carries a season list, so an empty fallback
            // header leaves the season selector untouched.
            if (content?.volleyballCompetitionSeasonHeader?.seasons != null) {
                view!!.setSeasons(content.volleyballCompetitionSeasonHeader!!)
            }

            // The full content goes both to the view and to notifyChild, and the view then
            // switches from loading or error to content.
            view!!.setData(content!!)
            view!!.notifyChild(content)
            view!!.hideError()
            view!!.showContent()
            view!!.hideLoading()
        }
    }

    /**
     * Logs the error, stops loading and shows the error state. It does nothing when no view is
     * bound.
     */
    private fun onError(e: Throwable) {
        if (isBoundToView) {
            view!!.logError(e)
            view!!.hideLoading()
            view!!.showError()
        }
    }


}

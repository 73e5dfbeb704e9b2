/*
 * Builds a rugby competition page by combining three requests (season header, standings and
 * fixtures) into one page-content object, which it then hands to the bound view. It also toggles
 * and reflects the competition's favourite status through the favourite helper. init must run
 * first, because it supplies the competition id, language and country that every request uses.
 * resume starts a load after a delay based on the last request time, and pause disposes it.
 * updateSeason stores the season uuid that later standings and fixture requests use. Loads share
 * the single subscription field, the last emitted page and the last request time.
 */
package com.evtedor.livescores.presentation.ui.rugby.competition

import com.evtedor.livescores.data.entities.rugby.competition.RugbyCompetitionSeasonHeaderData
import com.evtedor.livescores.data.entities.rugby.competition.RugbyCompetitionStandingsResponse
import com.evtedor.livescores.data.entities.rugby.competition.RugbyFixtureResponse
import com.evtedor.livescores.domain.capabilities.rugby.competition.RugbyCompetitionContent
import com.evtedor.livescores.domain.capabilities.rugby.competition.RugbyCompetitionPageContent
import com.evtedor.livescores.domain.interactors.rugby.competition.FetchRugbyCompetitionStandingsUseCase
import com.evtedor.livescores.domain.interactors.rugby.competition.RugbyCompetitionSeasonHeaderUseCase
import com.evtedor.livescores.domain.interactors.rugby.fixture.FetchRugbyCompetitionFixtureUseCase
import com.evtedor.livescores.jobs.RetryWithDelay
import com.evtedor.livescores.jobs.RetryWithDelayMatch
import com.evtedor.livescores.preferences.favourite.rugby.RugbyFavoriteManagerHelper
import com.evtedor.livescores.presentation.mvp.base.BaseMvpPresenter
import com.evtedor.livescores.rx.AndroidSchedulerProvider
import com.evtedor.livescores.utils.StringUtils
import com.evtedor.livescores.utils.Utils
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit

class RugbyCompetitionPresenter(
    private val androidSchedulerProvider: AndroidSchedulerProvider,
    private val fetchCompetitionSeasonHeader: RugbyCompetitionSeasonHeaderUseCase?,
    private val fetchCompetitionStandingsAndFixture: FetchRugbyCompetitionStandingsUseCase?,
    private val fetchCompetitionFixture: FetchRugbyCompetitionFixtureUseCase?,
    private val rugbyCompetitionFavoriteHandler: RugbyFavoriteManagerHelper
) : BaseMvpPresenter<RugbyCompetitionContract.View>() {

    /**
     * Only one load runs at a time. Every new load first goes through unregister, which disposes
     * the previous one here.
     */
    private var getCompetitionSubscription: Disposable? = null
    private var seasonUuid: String? = null
    /**
     * Holds the last page received. It starts as an empty instance, so reads of its header before
     * the first load find nothing. updateSeason and the fallback content in the private
     * getCompetition both read it.
     */
    private var rugbyMatchPageContent: RugbyCompetitionPageContent? =
        RugbyCompetitionPageContent()
    private var competitionId: String? = null
    private var language: String? = null
    private var country: String? = null
    private var rugbyCompetitionContent: RugbyCompetitionContent? = null
    /**
     * Stays null until the first load either succeeds or fails.
     */
    private var lastRequestDate: Date? = null
    /**
     * Set only by resume. The private getCompetition(delay) takes the value as its own parameter.
     */
    private var delay: Int = 0

    override fun resume() {
        // The wait, in seconds, is worked out from the last request time and 600 and goes to
        // delaySubscription. A screen resumed soon after a load can therefore wait before
        // refreshing.
        this.delay = Utils.getRequestDelay(lastRequestDate, 600)
        getCompetition(delay)
    }

    override fun pause() {
        unregister()
    }

    /**
     * Does nothing when no load has started or the current one is already disposed.
     */
    private fun unregister() {
        getCompetitionSubscription?.let {
            if (!it.isDisposed) {
                it.dispose()
            }
        }
    }

    /**
     * Only stores state and starts no load. competitionId becomes null when no content is given,
     * which turns the favourite methods into no-ops.
     */
    fun init(
        language: String?,
        country: String?,
        rugbyCompetitionContent: RugbyCompetitionContent?
    ) {
        this.language = language
        this.country = country
        this.competitionId = rugbyCompetitionContent?.competitionId
        this.rugbyCompetitionContent = rugbyCompetitionContent
    }

    /**
     * Does nothing unless a season header use case was supplied.
     */
    open fun updateSeason(seasonUuid: String) {
        if (fetchCompetitionSeasonHeader != null) {
            var condition = true
            // With no season chosen yet, skip reloading when the requested season is the one already selected
            if (this.seasonUuid.isNullOrEmpty()) {
                rugbyMatchPageContent?.rugbyCompetitionSeasonHeader?.seasons?.forEach {
                    if (seasonUuid == it.id && it.selected == true) {
                        condition = false
                    }
                }
            }
            // The uuid is stored even when the reload is skipped, so later loads still pass it to
            // the standings and fixture requests.
            this.seasonUuid = seasonUuid
            if (condition) {
                unregister()
                // The reload starts with no delay. When no view is bound, nothing loads and no
                // spinner shows.
                getCompetition()
                if (isBoundToView) {
                    view.showLoading()
                }
            }
        }
    }

    /**
     * Flips the stored favourite state and mirrors it in the view. The bell is visible only while
     * the competition is a favourite.
     */
    open fun changeFavouriteStatus() {
        if (StringUtils.isNotNullOrEmpty(competitionId)) {
            if (rugbyCompetitionFavoriteHandler.isRugbyCompetitionFavorite(competitionId)) {
                rugbyCompetitionFavoriteHandler.removeRugbyCompetitionFavorite(competitionId)
                view?.setFavoriteUnselected()
                view?.updateBellVisibility(false)
                view?.setBellUnselected()
                view?.showRemoveFavoriteToast()
            } else {
                // Adding can fail. In that case the view is left in the unselected state and the
                // failure toast is shown instead.
                if (rugbyCompetitionFavoriteHandler.addRugbyCompetitionFavorite(competitionId)) {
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
     * Applies the same view states as changeFavouriteStatus, but changes nothing stored and shows
     * no toast.
     */
    open fun getFavouriteStatus() {
        if (StringUtils.isNotNullOrEmpty(competitionId)) {
            if (rugbyCompetitionFavoriteHandler.isRugbyCompetitionFavorite(competitionId)) {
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

    /**
     * Public reload that cancels any running load and starts a new one at once.
     */
    open fun getCompetition() {
        unregister()
        getCompetition(0)
    }

    /**
     * When the view isn't bound, nothing is requested and the previous subscription field stays as
     * it was.
     */
    private fun getCompetition(delay: Int) {
        if (isBoundToView) {
            // Each source retries through RetryWithDelayMatch and then falls back to an empty
            // response. One failing request therefore yields a page with an empty part instead of
            // failing the whole zip; for example, a standings failure still emits the header and
            // fixtures.
            val getSeasonHeader = fetchCompetitionSeasonHeader?.init(
                competitionId,
                language,
                country
            )?.execute()
                ?.retryWhen(RetryWithDelayMatch())
                ?.onErrorReturn { RugbyCompetitionSeasonHeaderData() }

            // The season uuid stays null until updateSeason runs.
            val getStandingAndFixture = fetchCompetitionStandingsAndFixture?.init(
                competitionId,
                language,
                country,
                seasonUuid,
                0,
                "",
                null
            )?.execute()
                ?.retryWhen(RetryWithDelayMatch())
                ?.onErrorReturn { RugbyCompetitionStandingsResponse() }

            val listAllFixtures = fetchCompetitionFixture?.init(
                competitionId,
                language,
                country,
                seasonUuid
            )?.execute()
                ?.retryWhen(RetryWithDelayMatch())
                ?.onErrorReturn { RugbyFixtureResponse() }

            // zip pairs the nth emission of each of the three sources. It emits only after all
            // three have produced a value.
            getCompetitionSubscription = Observable.zip(
                getSeasonHeader,
                getStandingAndFixture,
                listAllFixtures,
                { matchCompetitionSeasonHeader, matchDetailStandingsAndFixture, matchFixture ->
                    val pageContent = RugbyCompetitionPageContent()
                    pageContent.rugbyCompetitionSeasonHeader =
                        matchCompetitionSeasonHeader
                    pageContent.rugbyCompetitionStandingsAndFixture =
                        matchDetailStandingsAndFixture
                    pageContent.rugbyCompetitionFixture = matchFixture
                    // Each load fills in and emits a fresh page-content instance, so objects
                    // already handed to observers are not changed by later loads.
                    pageContent
                })
                .also {
                    // This runs once, while the chain is assembled and not per emission. The area
                    // id and name it uses therefore come from the page stored by the previous
                    // load.
                    if (rugbyCompetitionContent?.competitionName.isNullOrBlank())
                        rugbyCompetitionContent = RugbyCompetitionContent(
                            competitionId,
                            rugbyMatchPageContent?.rugbyCompetitionSeasonHeader?.areaId,
                            countryCode = "",
                            competitionName = rugbyMatchPageContent?.rugbyCompetitionSeasonHeader?.name
                        )
                }
                .retryWhen(RetryWithDelay(3, 5))

                .subscribeOn(androidSchedulerProvider.backgroundThread())
                .delaySubscription(delay.toLong(), TimeUnit.SECONDS)
                .observeOn(androidSchedulerProvider.uiThread())
                .subscribe(
                    {
                        // The time is recorded on both success and error, so the delay in resume
                        // counts from whichever load finished last.
                        lastRequestDate = Calendar.getInstance().time
                        // Stored so that updateSeason and the next fallback content can read its
                        // season header.
                        rugbyMatchPageContent = it
                        // Every emitted page gets the stored content, or the competition id alone
                        // when none is stored.
                        it?.rugbyCompetitionContent =
                            rugbyCompetitionContent ?: RugbyCompetitionContent(
                                competitionId
                            )
                        setData(it)
                    }, {
                        lastRequestDate = Calendar.getInstance().time
                        onError(it)
                    })
        }
    }

    /**
     * setSeasons is called only when the header carries a seasons list. The remaining calls then
     * show the data, update the child views, clear the error state and stop the spinner, in that
     * order.
     */
    private fun setData(competitionContent: RugbyCompetitionPageContent?) {
        if (isBoundToView) {
            competitionContent?.rugbyCompetitionSeasonHeader?.seasons?.let {
                view.setSeasons(competitionContent.rugbyCompetitionSeasonHeader)
            }
            view.setData(competitionContent!!)
            view.notifyChild(competitionContent)
            view.hideError()
            view.showContent()
            view.hideLoading()
        }
    }

    /**
     * Only updates the view. No further retry happens here, so the next attempt comes from resume,
     * updateSeason or getCompetition.
     */
    private fun onError(t: Throwable) {
        if (isBoundToView) {
            view.logError(t)
            view.hideLoading()
            view.showError()
        }
    }

    companion object
}

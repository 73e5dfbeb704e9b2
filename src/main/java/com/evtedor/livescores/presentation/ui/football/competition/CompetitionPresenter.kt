/*
 * Drives a football competition screen: it loads the competition page together with its videos,
 * repeats that load every 60 seconds while the view is bound, and patches match data in place from
 * a socket stream between loads. Both streams are started by resume() and disposed by pause(),
 * while getCompetition() and updateSeason() tear them down and restart them with no initial delay.
 * Each load zips one page result with one video list, caches both, and converts them into a
 * PaperCompetitionDto for the view. Socket events merge into the cached page and reuse the cached
 * videos. init() must run first, since the fetch and favourite paths force-unwrap the values it
 * stores.
 */
package com.evtedor.livescores.presentation.ui.football.competition

import com.evtedor.livescores.analytics.AnalyticsLogger
import com.evtedor.livescores.domain.capabilities.football.competition.CompetitionContent
import com.evtedor.livescores.domain.capabilities.football.competition.CompetitionPageContent
import com.evtedor.livescores.domain.capabilities.football.match.MatchContent
import com.evtedor.livescores.domain.capabilities.shared.video.VideoContent
import com.evtedor.livescores.domain.converter.PaperCompetitionConverter
import com.evtedor.livescores.domain.dto.competition.PaperCompetitionDto
import com.evtedor.livescores.domain.factory.football.match.MatchMerger
import com.evtedor.livescores.domain.interactors.football.FetchCompetitionVideosUseCase
import com.evtedor.livescores.domain.interactors.football.FetchFootballCompetitionUseCase
import com.evtedor.livescores.jobs.RetryWithDelay
import com.evtedor.livescores.preferences.config.ConfigHelper
import com.evtedor.livescores.preferences.favourite.football.FootballFavoriteManagerHelper
import com.evtedor.livescores.preferences.locale.LocaleHelper
import com.evtedor.livescores.preferences.tooltip.TooltipHelper
import com.evtedor.livescores.presentation.mvp.base.BaseMvpPresenter
import com.evtedor.livescores.presentation.views.activities.ApplicationManager
import com.evtedor.livescores.rx.SchedulerProvider
import com.evtedor.livescores.utils.Utils
import com.evtedor.livescores.utils.VideoUtils
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * When fetchFootballCompetitionUseCase is null, updateSeason() only records the season id and
 * starts no refetch.
 */
open class CompetitionPresenter(private val schedulerProvider: SchedulerProvider,
                           private val applicationManager: ApplicationManager,
                           private val footballFavoriteManagerHelper: FootballFavoriteManagerHelper,
                           private val fetchFootballCompetitionUseCase: FetchFootballCompetitionUseCase?,
                           private val fetchCompetitionVideosUseCase: FetchCompetitionVideosUseCase,
                           private val localeHelper: LocaleHelper,
                           private val configHelper: ConfigHelper,
                           private val tooltipHelper: TooltipHelper,
                           private val analyticsLogger: AnalyticsLogger,
                           private val socketMatchesObservable: Observable<List<MatchContent>>,
                           private val footballMatchMerger: MatchMerger<MatchContent>) : BaseMvpPresenter<CompetitionContract.View>() {

    /**
     * Copied from LocaleHelper and the competition in init(), and passed to both use cases on
     * every poll.
     */
    private var language: String? = null
    private var country: String? = null
    private var competitionId: String? = null
    private var competitionContent: CompetitionContent? = null
    /**
     * Polling subscription for page plus videos, replaced on each getCompetition(delay) call made
     * while the view is bound.
     */
    private var getCompetitionSubscription: Disposable? = null
    /**
     * subscribeSocketMatches() overwrites this without disposing it, so every caller runs
     * unregister() first or follows a pause().
     */
    private var socketMatchesSubscriber: Disposable? = null
    /**
     * Set by the zip on every load, and set to EMPTY_COMPETITION again when a page fetch fails
     * after its retries, because that error is mapped to EMPTY_COMPETITION before the zip.
     */
    private var currentCompetitionPageContent: CompetitionPageContent? = CompetitionPageContent.EMPTY_COMPETITION
    private var currentVideoContents: List<VideoContent> = ArrayList()
    /**
     * Stamped on both success and final error, and read by resume() to compute the first poll
     * delay.
     */
    private var lastRequestDate: Date? = null
    private var delay: Int = 0
    private var seasonId: String? = null
    private var initValue = true

    override fun resume() {
        // The first poll waits for whatever Utils.getRequestDelay derives from the last request
        // time and the 60-second period, while the socket subscription starts at once.
        delay = Utils.getRequestDelay(lastRequestDate, 60)
        getCompetition(delay)
        subscribeSocketMatches()
    }

    override fun pause() {
        unregister()
    }

    private fun unregister() {
        // Checking isDisposed lets pause(), updateSeason() and getCompetition() all call this
        // repeatedly without harm.
        if (getCompetitionSubscription != null && !getCompetitionSubscription!!.isDisposed) {
            getCompetitionSubscription!!.dispose()
        }
        unsubscribeSocketMatchesObservable()
    }

    open fun init(competitionContent: CompetitionContent) {
        this.language = localeHelper.language
        this.country = localeHelper.country
        this.competitionId = competitionContent.id
        val seasonIdOriginal = competitionContent.seasonId
        // Only positive season ids are stored. A zero or negative id keeps the previous seasonId,
        // which is null on the first init, so null is then passed to the fetch.
        if (seasonIdOriginal > 0) {
            seasonId = seasonIdOriginal.toString()
        }
        this.competitionContent = competitionContent
    }

    open fun updateSeason(seasonId: String?) {
        this.seasonId = seasonId
        if (fetchFootballCompetitionUseCase != null) {
            // The use case gets the new season before the restart. getCompetition() calls
            // unregister() again, which is a no-op on the already disposed subscriptions.
            fetchFootballCompetitionUseCase.setSeasonId(seasonId)
            unregister()
            getCompetition()
            if (isBoundToView) {
                // The loading state is shown only when bound, matching getCompetition(delay),
                // which also subscribes only when bound.
                view?.showLoading()
                initValue = true
            }
        }
    }

    // Check if a competition is favorite or not and execute changes in consequence
    open fun changeFavouriteStatus() {
        // The force-unwraps of competitionContent below assume init() has already run.
        if (competitionId.isNullOrEmpty()) {
            return
        }

        if (footballFavoriteManagerHelper.isFavoriteCompetition(competitionId!!)) {
            footballFavoriteManagerHelper.removeFavoriteCompetition(competitionContent!!.uuid, competitionContent!!.id, competitionContent!!.name, true)
            view?.setFavoriteUnselected()
            view?.updateBellVisibility(false)
            view?.showRemoveFavoriteToast()
        } else {
            // The add can return false, and then the screen falls back to the not-favourite state
            // with the bell hidden.
            if (footballFavoriteManagerHelper.addFavoriteCompetition(competitionContent!!.uuid, competitionContent!!.id, competitionContent!!.name, true, "Competition")) {
                view?.setFavoriteSelected()
                view?.updateBellVisibility(true)
                // The bell is selected only when every level is enabled: with a total of 4 and a
                // count of 4 it is selected, and with a count of 2 it is unselected.
                if (getCompetitionLevelForCompetition(competitionId!!) == competitionLevelPossibility) {
                    view?.setBellSelected()
                } else {
                    view?.setBellUnselected()
                }
                view?.showAddFavoriteSuccessToast()
            } else {
                view?.updateBellVisibility(false)
                view?.setFavoriteUnselected()
                view?.showAddFavoriteFailedToast()
            }
        }
    }

    // Get favorite status for competition
    open fun getFavouriteStatus() {
        if (competitionId.isNullOrEmpty()) {
            return
        }
        // Applies the same display rules as changeFavouriteStatus() but reads the stored state
        // without changing it.
        if (footballFavoriteManagerHelper.isFavoriteCompetition(competitionId!!)) {
            view?.setFavoriteSelected()
            view?.updateBellVisibility(true)
            if (getCompetitionLevelForCompetition(competitionId!!) == competitionLevelPossibility) {
                view?.setBellSelected()
            } else {
                view?.setBellUnselected()
            }
        } else {
            view?.updateBellVisibility(false)
            view?.setFavoriteUnselected()
        }
    }

    open fun getCompetition() {
        // unregister() also disposes the socket subscription, not just the polling one, so it is
        // subscribed again here.
        unregister()
        getCompetition(0)
        subscribeSocketMatches()
    }

    private val competitionLevelPossibility: Int
        get() {
            // Countries authorized for video use the total that includes video, and other
            // countries use the total without it.
            if (VideoUtils.isAuthorizedVideoLocation(localeHelper.realCountry, configHelper.config.videoCompatibleCountries)) {
                return footballFavoriteManagerHelper.totalCompetitionLevelPossibility
            } else {
                return footballFavoriteManagerHelper.totalCompetitionLevelPossibilityWithoutVideo
            }
        }

    private fun getCompetitionLevelForCompetition(competitionId: String): Int {
        // This uses the same video check as competitionLevelPossibility, so the count and the
        // total are compared on the same basis.
        if (VideoUtils.isAuthorizedVideoLocation(localeHelper.realCountry, configHelper.config.videoCompatibleCountries)) {
            return footballFavoriteManagerHelper.getCompetitionLevelCount(competitionId)
        } else {
            return footballFavoriteManagerHelper.getCompetitionLevelCountWithoutVideo(competitionId)
        }
    }

    private fun getCompetition(delay: Int) {
        // When the view is unbound nothing is subscribed, and getCompetitionSubscription keeps its
        // previous value.
        if (isBoundToView) {
            // The page fetch is retried through RetryWithDelay(3, 10), and a final error becomes
            // EMPTY_COMPETITION, so a failed page does not end the polling.
            val competitionObservable = fetchFootballCompetitionUseCase
                    ?.init(language, country, competitionId, seasonId)
                    ?.execute()
                    ?.retryWhen(RetryWithDelay(3, 10))
                    ?.onErrorReturn { CompetitionPageContent.EMPTY_COMPETITION }

            val competitionVideoObservable: Observable<List<VideoContent>>
            if (VideoUtils.isAuthorizedVideoLocation(localeHelper.realCountry, configHelper.config.videoCompatibleCountries)) {
                val realCountry = localeHelper.realCountry
                // The force-unwraps need the values stored by init(). Video failures become an
                // empty list after RetryWithDelay(3, 3).
                competitionVideoObservable = fetchCompetitionVideosUseCase
                    .init(language!!, country!!, realCountry, competitionId!!)
                    .execute()
                    .retryWhen(RetryWithDelay(3, 3))
                    .onErrorReturn { listOf() }
            } else {
                competitionVideoObservable = Observable.just(emptyList())
            }

            // zip waits for one item from each source, so the converter always gets both the page
            // and the videos, even when one is empty.
            val zippedObservable = Observable.zip(competitionObservable, competitionVideoObservable,
                BiFunction { competitionPageContent: CompetitionPageContent?, videoContents: List<VideoContent>? ->
                    if (competitionPageContent != null) {
                        currentCompetitionPageContent = competitionPageContent
                    }

                    if (videoContents != null) {
                        currentVideoContents = videoContents
                    }

                    PaperCompetitionConverter.transformCompetitionIntoDto(competitionPageContent, videoContents)
                })

            // The first tick comes after delay seconds and later ticks every 60 seconds. For
            // example, a delay of 0 gives fetches at 0, 60 and 120 seconds.
            val bootstrapTimeTicks = Observable.interval(delay.toLong(), 60L, TimeUnit.SECONDS)

            // Each tick subscribes to zippedObservable again. The outer retryWhen restarts the
            // whole chain, interval included, for errors not mapped inside, such as one thrown by
            // the converter, and onError runs only after those retries.
            getCompetitionSubscription = bootstrapTimeTicks
                    .flatMap { zippedObservable }
                    .retryWhen(RetryWithDelay(3, 5))
                    .subscribeOn(schedulerProvider.backgroundThread())
                    .observeOn(schedulerProvider.uiThread())
                    .subscribe({
                        lastRequestDate = Calendar.getInstance().time
                        setData(it)
                    }, {
                        lastRequestDate = Calendar.getInstance().time
                        onError(it)
                    })
        }
    }

    private fun subscribeSocketMatches() {
        // Events are observed on the UI thread, the same thread as the polling results, so the
        // cached page is mutated on that thread.
        socketMatchesSubscriber = socketMatchesObservable
                .subscribeOn(schedulerProvider.backgroundThread())
                .observeOn(schedulerProvider.uiThread())
                .subscribe({
                    updateMatchAfterSocketEvents(it)
                })
    }

    private fun unsubscribeSocketMatchesObservable() {
        if (socketMatchesSubscriber != null && !socketMatchesSubscriber!!.isDisposed) {
            socketMatchesSubscriber!!.dispose()
        }
    }

    private fun updateMatchAfterSocketEvents(matchContents: List<MatchContent>) {
        if (currentCompetitionPageContent == null) return
        if (currentCompetitionPageContent!!.gamesetsContent == null) return

        var hasUpdate = false
        // Every incoming match is compared by matchUuid against every cached match in every
        // gameset, and merge() mutates the cached match and returns whether anything changed.
        for (content in matchContents) {
            for (gamesetsContent in currentCompetitionPageContent!!.gamesetsContent) {
                val matches = gamesetsContent?.matchContents
                if (matches != null) {
                    // Locks the list itself, so other code that synchronizes on the same list
                    // cannot modify it during this iteration.
                    synchronized(matches) {
                        for (matchContent in matches) {
                            if (matchContent.matchUuid == content.matchUuid) {
                                if (footballMatchMerger.merge(matchContent, content)) {
                                    hasUpdate = true
                                }
                            }
                        }
                    }
                }
            }
        }
        // At most one view update is sent per socket batch, and only when at least one merge
        // reported a change.
        if (hasUpdate && isBoundToView) {
            view?.updateAfterSocket(PaperCompetitionConverter.transformCompetitionIntoDto(currentCompetitionPageContent, currentVideoContents))
        }
    }

    protected fun setData(competitionDto: PaperCompetitionDto?) {
        if (isBoundToView) {
            competitionDto?.competitionContent?.let {
                // Init views
                view?.showCompetitionInfo(it)
                // The check reads the DTO's seasons but passes the seasons of the cached page
                // content, which the zip stored just before converting.
                if (it.seasonContents != null) {
                    view?.setSeasons(currentCompetitionPageContent!!.competitionContent.seasonContents)
                }
            }

            // The hide and show calls below run even when competitionDto is null.
            competitionDto?.let { view?.setData(it) }
            view?.hideError()
            view?.showContent()
            view?.hideLoading()
        }
    }

    /**
     * Reached only after the outer retries of the polling chain are exhausted, which ends the
     * polling until the next restart.
     */
    private fun onError(e: Throwable) {
        if (isBoundToView) {
            view?.logError(e)
            view?.hideLoading()
            view?.showError()
        }
    }

    companion object
}

/*
 * Drives the competition matches list. attachView starts an offline-first load. Each load cancels
 * the one before, works on a background thread and delivers on the UI thread. A loaded competition
 * sets the season and game week spinners, then shows the chosen week's matches. A failure shows an
 * error card whose retry repeats the same load. The subscription, the content and the chosen week
 * are kept between calls, and destroy must run to cancel a pending load.
 */
package com.evtedor.matches.presentation

import com.evtedor.android.adapter.info.ErrorInfoCardRowFactory
import com.evtedor.framework.analytics.data.EventLocation
import com.evtedor.livescores.domain.capabilities.football.competition.CompetitionPageContent
import com.evtedor.livescores.domain.capabilities.football.match.MatchContent
import com.evtedor.livescores.presentation.mvp.base.BaseMvpPresenter
import com.evtedor.livescores.rx.AndroidSchedulerProvider
import com.evtedor.matches.action.FavoriteMatchAction
import com.evtedor.matches.cache.CompetitionMatchesListCache
import com.evtedor.matches.converter.CompetitionGameWeekMatchesConverter
import com.evtedor.matches.converter.CompetitionGameWeeksConverter
import com.evtedor.matches.converter.CompetitionSeasonsConverter
import com.evtedor.matches.model.CompetitionGameWeek
import com.evtedor.matches.network.CompetitionMatchesListRepository
import com.evtedor.matches.network.CompetitionMatchesListRepositoryStrategy
import com.evtedor.matches.view.CompetitionMatchesListContract
import com.evtedor.matches.view.gameweek.GameWeek
import com.evtedor.matches.view.header.Season
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import javax.inject.Inject

/**
 * Loads the competition, shows its seasons and game weeks with the cached (else the active) ones
 * selected, and the matches of the selected week. A new season reloads the competition.
 */
class CompetitionMatchesListPresenter @Inject constructor(
        private val repository: CompetitionMatchesListRepository,
        private val cache: CompetitionMatchesListCache,
        private val seasonsConverter: CompetitionSeasonsConverter,
        private val gameWeeksConverter: CompetitionGameWeeksConverter,
        private val gameWeekMatchesConverter: CompetitionGameWeekMatchesConverter,
        private val errorInfoCardRowFactory: ErrorInfoCardRowFactory,
        private val favoriteMatchAction: FavoriteMatchAction,
        private val schedulerProvider: AndroidSchedulerProvider
) : BaseMvpPresenter<CompetitionMatchesListContract.View>(), CompetitionMatchesListContract.Presenter {

    /**
     * Only the latest load is held, so starting a new one or destroying the presenter cancels the
     * pending one.
     */
    private var disposable: Disposable? = null
    /**
     * Set only by a non-null load result, and kept when a later load returns null.
     */
    private var content: CompetitionPageContent? = null
    /**
     * Matches are rendered only while both this and content are set.
     */
    private var gameWeek: GameWeek? = null

    override fun attachView(view: CompetitionMatchesListContract.View) {
        super.attachView(view)
        load(repository.getCompetition(CompetitionMatchesListRepositoryStrategy.OFFLINE_FIRST))
    }

    override fun onSeasonSelected(season: Season) {
        // Picking the season that is already cached does nothing. While no season is cached, any
        // pick reloads.
        if (season != cache.cachedSeason) load(repository.getSeason(season))
    }

    override fun onGameWeekSelected(gameWeek: GameWeek) {
        // The cached week is reselected on later loads when it is still in the list.
        cache.cacheGameWeek(gameWeek)
        this.gameWeek = gameWeek
        displayMatches()
    }

    override fun onFavouriteMatchChange(matchContent: MatchContent) {
        favoriteMatchAction.execute(matchContent, EventLocation.COMPETITION_MATCHES,
                { view?.showAddFavoriteMessage() }, { view?.showRemoveFavoriteMessage() })
        // Re-renders the current week after the favourite action runs, so the list shows the
        // match's new state.
        displayMatches()
    }

    override fun destroy() {
        disposable?.dispose()
        super.destroy()
    }

    private fun load(source: Observable<CompetitionPageContent?>) {
        // Disposing first stops a slower, earlier load from overwriting the result of this one.
        disposable?.dispose()
        view?.showLoading()
        disposable = source
                .subscribeOn(schedulerProvider.backgroundThread())
                .observeOn(schedulerProvider.uiThread())
                .subscribe({ onContentLoaded(it) }, { onLoadFailed(it, source) })
    }

    private fun onContentLoaded(loaded: CompetitionPageContent?) {
        // With no view attached, the result is dropped and nothing is stored.
        val view = view ?: return
        view.hideLoading()
        // A null result only hides loading; the earlier content and week stay as they were.
        content = loaded ?: return

        val seasons = seasonsConverter.convert(loaded)
        view.displaySeasons(seasons)
        // The cached season's position in the converted list is used, else the index of the first
        // active entry in the content's seasons. If the cached season is absent and none is
        // active, the result is -1 and no season is selected.
        val seasonPosition = seasons.indexOf(cache.cachedSeason)
                .takeIf { it >= 0 } ?: loaded.competitionContent.seasonContents.indexOfFirst { it.isActive == true }
        if (seasonPosition >= 0) {
            if (cache.cachedSeason == null) {
                // Later loads then ask for this season; caching a season drops the content, so it is put back.
                cache.cacheSeason(seasons[seasonPosition])
                cache.cacheCompetitionContent(loaded)
            }
            view.selectSeason(seasonPosition)
        }

        val gameWeeks = gameWeeksConverter.convert(loaded)
        // With no weeks, the chosen week is cleared and the list emptied, so later favourite
        // changes render nothing.
        if (gameWeeks.isEmpty()) {
            gameWeek = null
            view.displayItems(emptyList())
            return
        }
        view.displayGameWeeks(gameWeeks)
        // For example, if the cached week is missing and no week is active, indexOfFirst gives -1,
        // coerced to 0, so the first week is picked.
        val weekPosition = gameWeeks.indexOf(cache.cachedGameWeek)
                .takeIf { it >= 0 } ?: gameWeeks.indexOfFirst { it.isActive }.coerceAtLeast(0)
        view.selectGameWeek(weekPosition)
        // This goes through onGameWeekSelected, so the week is cached and its matches displayed.
        onGameWeekSelected(gameWeeks[weekPosition])
    }

    private fun onLoadFailed(throwable: Throwable, source: Observable<CompetitionPageContent?>) {
        view?.run {
            hideLoading()
            // Retry resubscribes to the same source observable, so a season load retries that
            // season.
            displayError(errorInfoCardRowFactory.create(throwable) { load(source) })
        }
    }

    private fun displayMatches() {
        // Both content and week are needed, so nothing shows before the first successful load.
        val content = content ?: return
        val gameWeek = gameWeek ?: return
        view?.displayItems(gameWeekMatchesConverter.convert(CompetitionGameWeek(content, gameWeek)))
    }
}

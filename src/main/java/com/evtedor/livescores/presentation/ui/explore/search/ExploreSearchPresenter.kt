/*
 * Keeps the last query and the combined per-sport results for it, and turns them into the row list
 * the view shows. search starts the requests and, on success, stores the results and marks them
 * fetched. display builds rows from that cache alone, so resume can redraw without a new request.
 * pause cancels a request in flight and leaves fetched false, so the next resume searches again.
 * changeFavourite writes to the favourite store of the item's sport, then rebuilds the rows from
 * the same cache, which refreshes every star without fetching.
 */
package com.evtedor.livescores.presentation.ui.explore.search

import com.evtedor.framework.analytics.data.EventLocation
import com.evtedor.livescores.domain.capabilities.basketball.competition.BasketCompetitionContent
import com.evtedor.livescores.domain.capabilities.basketball.match.BasketMatchContent
import com.evtedor.livescores.domain.capabilities.basketball.team.BasketTeamContent
import com.evtedor.livescores.domain.capabilities.football.competition.CompetitionContent
import com.evtedor.livescores.domain.capabilities.football.match.MatchContent
import com.evtedor.livescores.domain.capabilities.football.player.PlayerContent
import com.evtedor.livescores.domain.capabilities.football.team.TeamContent
import com.evtedor.livescores.domain.capabilities.shared.explore.ExploreContent
import com.evtedor.livescores.domain.capabilities.volleyball.competition.VolleyballCompetitionContent
import com.evtedor.livescores.domain.capabilities.volleyball.team.VolleyBallTeamContent
import com.evtedor.livescores.domain.interactors.basketball.FetchBasketExploreSearchDropDownUseCase
import com.evtedor.livescores.domain.interactors.basketball.FetchBasketExploreSearchUseCase
import com.evtedor.livescores.domain.interactors.explore.FetchExploreSearchUseCase
import com.evtedor.livescores.domain.interactors.football.FetchExploreSearchDropDownUseCase
import com.evtedor.livescores.domain.interactors.volleyball.FetchVolleyballExploreUseCase
import com.evtedor.livescores.jobs.RetryWithDelay
import com.evtedor.livescores.preferences.favourite.FavoritePlayerManagerHelper
import com.evtedor.livescores.preferences.favourite.basket.BasketCompetitionFavoriteHandler
import com.evtedor.livescores.preferences.favourite.basket.BasketMatchFavoriteHandler
import com.evtedor.livescores.preferences.favourite.basket.BasketTeamFavoriteHandler
import com.evtedor.livescores.preferences.favourite.football.FootballFavoriteManagerHelper
import com.evtedor.livescores.preferences.favourite.volleyball.VolleyballFavoriteManagerHelper
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.preferences.locale.LocaleHelper
import com.evtedor.livescores.presentation.match.SportFilter
import com.evtedor.livescores.presentation.mvp.base.BaseMvpPresenter
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.dazn.GeoRestrictedFeaturesManager
import com.evtedor.livescores.presentation.ui.explore.shared.row.ExploreAutoSearchRow
import com.evtedor.livescores.presentation.ui.explore.shared.row.ExploreCompetitionRow
import com.evtedor.livescores.presentation.ui.explore.shared.row.ExplorePlayerRow
import com.evtedor.livescores.presentation.ui.explore.shared.row.ExploreTeamRow
import com.evtedor.livescores.presentation.ui.home.row.basketball.BasketballMatchRow
import com.evtedor.livescores.presentation.ui.home.row.football.FootballMatchRow
import com.evtedor.livescores.presentation.ui.shared.title.row.TitleRow
import com.evtedor.livescores.presentation.ui.sports.SupportedSportsProvider
import com.evtedor.livescores.rx.AndroidSchedulerProvider
import io.reactivex.Observable
import io.reactivex.disposables.Disposable

/**
 * Searches every supported sport at once and lists, under the search bar (which gets the
 * suggestion feeds), the hits by kind with their favourite state; a failed sport adds nothing.
 */
class ExploreSearchPresenter(
    private val androidSchedulerProvider: AndroidSchedulerProvider,
    private val localeHelper: LocaleHelper,
    private val footballFavoriteManagerHelper: FootballFavoriteManagerHelper,
    private val volleyballFavoriteManagerHelper: VolleyballFavoriteManagerHelper,
    private val basketTeamFavoriteHandler: BasketTeamFavoriteHandler,
    private val basketCompetitionFavoriteHandler: BasketCompetitionFavoriteHandler,
    private val basketMatchFavoriteHandler: BasketMatchFavoriteHandler,
    private val favoritePlayerHelper: FavoritePlayerManagerHelper,
    private val fetchExploreSearchUseCase: FetchExploreSearchUseCase,
    private val fetchExploreSearchDropDownUseCase: FetchExploreSearchDropDownUseCase,
    private val fetchBasketExploreSearchUseCase: FetchBasketExploreSearchUseCase,
    private val fetchBasketExploreSearchDropDownUseCase: FetchBasketExploreSearchDropDownUseCase,
    private val fetchVolleyballExploreUseCase: FetchVolleyballExploreUseCase,
    private val supportedSportsProvider: SupportedSportsProvider,
    geoRestrictedFeaturesManager: GeoRestrictedFeaturesManager,
    languageHelper: LanguageHelper
) : BaseMvpPresenter<ExploreSearchContract.View>(), ExploreSearchContract.Presenter {

    /**
     * Last query passed to search; resume reuses it when nothing is cached. It starts empty, so a
     * resume before any search only hides the loading indicator.
     */
    private var query = ""
    /**
     * One ExploreContent per sport search, in the order of supportedSports; display reads only
     * this.
     */
    private var results: List<ExploreContent> = emptyList()
    /**
     * Set only when a zip emission has stored results; search clears it first, so resume does not
     * redraw an earlier query's results.
     */
    private var fetched = false
    /**
     * The running combined search; a new search and pause both dispose it.
     */
    private var subscription: Disposable? = null

    override fun resume() {
        // Without a bound view there is nothing to draw, so no request is started.
        if (!isBoundToView) return
        // Cached results are redrawn as they are; otherwise the stored query runs again, for
        // example after pause cancelled it midway.
        if (fetched) display() else search(query)
    }

    override fun pause() {
        // A cancelled request leaves fetched false, so resume repeats it.
        subscription?.dispose()
    }

    override fun search(query: String) {
        this.query = query
        // Cleared before anything else, so that if this call ends early or is cancelled, resume
        // will not show results of an earlier query.
        fetched = false
        // Drops any earlier search so its late answer cannot overwrite results for this query.
        subscription?.dispose()
        // A blank query (empty or whitespace only) starts no request; old results stay cached, but
        // resume does not redraw them because fetched is false.
        if (query.isBlank()) {
            view?.hideLoading()
            return
        }
        view?.showLoading()
        // Read once so every sport's request uses the same locale; the volleyball search takes
        // only the language.
        val language = localeHelper.language
        val country = localeHelper.country
        // Sports without a search here map to null, and mapNotNull drops them. Each remaining
        // request is retried through RetryWithDelay and, if it still fails, replaced by an empty
        // ExploreContent, so one failing sport adds no rows instead of failing the whole zip.
        val searches = supportedSportsProvider.supportedSports.mapNotNull {
            when (it) {
                SportFilter.FOOTBALL -> fetchExploreSearchUseCase.init(language, country, query).execute()
                SportFilter.BASKETBALL -> fetchBasketExploreSearchUseCase.init(language, country, query).execute()
                SportFilter.VOLLEYBALL -> fetchVolleyballExploreUseCase.init(language, query).execute()
                else -> null
            }?.retryWhen(RetryWithDelay(3, 5))?.onErrorReturnItem(ExploreContent.Builder().build())
        }
        // With no searchable sport there is nothing to zip, and no subscription is made.
        if (searches.isEmpty()) return
        // zip combines one item from each source and passes them as an untyped array in source
        // order, hence the cast; football then basketball gives [footballContent, basketContent].
        // The work runs on the background scheduler, and the result is handled on the UI thread,
        // where the view is touched.
        subscription = Observable.zip(searches) { contents -> contents.map { it as ExploreContent } }
            .subscribeOn(androidSchedulerProvider.backgroundThread())
            .observeOn(androidSchedulerProvider.uiThread())
            .subscribe({
                // Cached before display, which reads only results; fetched lets a later resume
                // redraw them without a new request.
                results = it
                fetched = true
                display()
            }, { error ->
                view?.logError(error)
                // Source errors were already turned into empty items above, so this branch sees
                // only failures raised after that, such as in the combining cast.
                view?.hideLoading()
                view?.showError()
            })
    }

    private fun display() {
        val view = view ?: return
        val rows = ArrayList<DisplayableItem>()
        // The search bar row is always first. It gets the suggestion use cases and the favourite
        // id lists as read now, so each display call hands it the current favourites.
        rows.add(ExploreAutoSearchRow(fetchExploreSearchDropDownUseCase, fetchBasketExploreSearchDropDownUseCase, fetchVolleyballExploreUseCase,
            footballFavoriteManagerHelper.getCompetitionFavoritesIds(), footballFavoriteManagerHelper.getTeamFavoritesIds(),
            footballFavoriteManagerHelper.getFavoriteMatchIds(), basketCompetitionFavoriteHandler.basketCompetitionFavoritesUuids,
            basketTeamFavoriteHandler.basketTeamFavoritesUuids, basketMatchFavoriteHandler.basketMatchFavoritesUuids,
            volleyballFavoriteManagerHelper.getVolleyCompetitionFavoritesUuids(), volleyballFavoriteManagerHelper.getVolleyTeamFavoritesUuids()))
        // Adds a titled block only when it has items; if no players were found, neither the
        // "players" title nor any player rows appear.
        fun section(key: String, items: List<DisplayableItem>) {
            if (items.isEmpty()) return
            rows.add(TitleRow(key))
            rows.addAll(items)
        }
        // Sections keep the fixed order competitions, teams, players, matches. Within one, rows
        // follow results in sport order and, for each content, football, then basketball, then
        // volleyball; null football competitions are dropped first.
        section("competitions", results.flatMap { r ->
            r.footCompetitionContents.filterNotNull() + r.basketCompetitionContents + r.volleyCompetitionContents
        }.map { ExploreCompetitionRow(it, isFavourite(it)) })
        section("teams", results.flatMap { it.footTeamContents + it.basketTeamContents + it.volleyTeamContents }
            .map { ExploreTeamRow(it, isFavourite(it)) })
        // Basketball and volleyball players always get false from isFavourite, which has no branch
        // for their types.
        section("players", results.flatMap { it.footPlayerContents + it.basketPlayerContents + it.volleyPlayerContents }
            .map { ExplorePlayerRow(it, isFavourite(it)) })
        // Only football and basketball matches are listed; volleyball contents add no match rows.
        section("matches", results.flatMap { r ->
            r.footMatchContents.map { FootballMatchRow(it, isFavourite(it), true, false, false) } +
                    r.basketMatchContents.map { BasketballMatchRow(it, isFavourite(it), true, false, false) }
        })
        view.setData(rows)
        view.hideError()
        view.showContent()
        view.hideLoading()
    }

    /**
     * Picks the favourite store by the item's runtime type, with the key that store uses (id,
     * uuid, matchId or matchUuid). A volleyball item with a null id counts as not favourite, and
     * types without a branch give false.
     */
    private fun isFavourite(content: Any): Boolean = when (content) {
        is CompetitionContent -> footballFavoriteManagerHelper.isFavoriteCompetition(content.id)
        is TeamContent -> footballFavoriteManagerHelper.isFavoriteTeam(content.id)
        is PlayerContent -> favoritePlayerHelper.isFavoritePlayer(content.id)
        is MatchContent -> footballFavoriteManagerHelper.isFavoriteMatch(content.matchId)
        is BasketCompetitionContent -> basketCompetitionFavoriteHandler.isBasketCompetitionFavorite(content.uuid)
        is BasketTeamContent -> basketTeamFavoriteHandler.isBasketTeamFavorite(content.uuid)
        is BasketMatchContent -> basketMatchFavoriteHandler.isBasketMatchFavorite(content.matchUuid)
        is VolleyballCompetitionContent -> content.competitionId?.let { volleyballFavoriteManagerHelper.isVolleyCompetitionFavorite(it) } ?: false
        is VolleyBallTeamContent -> content.uuid?.let { volleyballFavoriteManagerHelper.isVolleyTeamFavorite(it) } ?: false
        else -> false
    }

    /** Adds the favourite, or removes it when it already is one, then redraws the stars. */
    override fun changeFavourite(content: Any) {
        // With no view, the toggle is skipped entirely and no favourite is written.
        val view = view ?: return
        // The direction comes from the stores' current state, not from the flag cached in the row.
        if (isFavourite(content)) {
            when (content) {
                is CompetitionContent -> footballFavoriteManagerHelper.removeFavoriteCompetition(content.uuid, content.id, content.name, true)
                is TeamContent -> footballFavoriteManagerHelper.removeFavoriteTeam(content.uuid, content.id, content.name, true)
                is PlayerContent -> favoritePlayerHelper.removeFavoritePlayer(content.id, content.name, EventLocation.SEARCH_PLAYER.page)
                is MatchContent -> footballFavoriteManagerHelper.removeFavoriteMatch(content.matchId)
                is BasketCompetitionContent -> basketCompetitionFavoriteHandler.removeBasketCompetitionFavorite(content.uuid)
                is BasketTeamContent -> basketTeamFavoriteHandler.removeBasketTeamFavorite(content.uuid)
                is BasketMatchContent -> basketMatchFavoriteHandler.removeBasketMatchFavorite(content.matchUuid)
                is VolleyballCompetitionContent -> volleyballFavoriteManagerHelper.removeVolleyCompetitionFavorite(content.competitionId.orEmpty())
                is VolleyBallTeamContent -> volleyballFavoriteManagerHelper.removeVolleyTeamFavorite(content.uuid.orEmpty())
                else -> return
            }
            view.showFavoriteRemovedToast()
        } else {
            // The two match branches count as success whatever their call does; every other branch
            // passes on its add call's result.
            val added = when (content) {
                is CompetitionContent -> footballFavoriteManagerHelper.addFavoriteCompetition(content.uuid, content.id, content.name, true, "Explore")
                is TeamContent -> footballFavoriteManagerHelper.addFavoriteTeam(content.uuid, content.id, content.name, true, "Explore")
                is PlayerContent -> favoritePlayerHelper.addFavoritePlayer(content.id, content.name, EventLocation.SEARCH_PLAYER.page)
                is MatchContent -> { footballFavoriteManagerHelper.addFavoriteMatch(content.matchId, content.matchDate, "Explore"); true }
                is BasketCompetitionContent -> basketCompetitionFavoriteHandler.addBasketCompetitionFavorite(content.uuid)
                is BasketTeamContent -> basketTeamFavoriteHandler.addBasketTeamFavorite(content.uuid)
                is BasketMatchContent -> { basketMatchFavoriteHandler.addBasketMatchFavorite(content.matchUuid, content.matchDate); true }
                is VolleyballCompetitionContent -> volleyballFavoriteManagerHelper.addVolleyCompetitionFavorite(content.competitionId.orEmpty())
                is VolleyBallTeamContent -> volleyballFavoriteManagerHelper.addVolleyTeamFavorite(content.uuid.orEmpty())
                else -> return
            }
            if (added) view.showFavoriteAddedToast() else view.showFavoriteFailedToast()
        }
        // Redraws from cached results rather than searching again, so only the favourite flags and
        // the search bar's id lists change.
        display()
    }
}

package com.evtedor.livescores.singleton

import com.evtedor.livescores.domain.capabilities.HomePageContent
import com.evtedor.livescores.domain.capabilities.basketball.match.BasketMatchContent
import com.evtedor.livescores.domain.capabilities.football.match.MatchContent
import com.evtedor.livescores.domain.capabilities.rugby.match.RugbyMatchContent
import com.evtedor.livescores.domain.capabilities.shared.area.AreaContent
import com.evtedor.livescores.domain.capabilities.tennis.match.TennisMatchContent
import com.evtedor.livescores.domain.capabilities.volleyball.match.VolleyballMatchContent
import com.evtedor.livescores.presentation.match.SportFilter
import com.evtedor.livescores.presentation.ui.home.HomePageFilter

/**
 * The caches are exposed as read-only vals but hold mutable HashMaps, so any holder of this
 * interface can change their contents.
 */
interface MatchesFetcher {
    var selectedAreas: ArrayList<AreaContent>

    /**
     * Unlike the other caches, each key here maps to a list of football matches, not a single
     * match.
     */
    val socketMatchesCache: HashMap<String, List<MatchContent>>
    val socketTennisMatchesCache: HashMap<String, TennisMatchContent>
    val socketBasketMatchesCache: HashMap<String, BasketMatchContent>
    val socketVolleyballMatchesCache: HashMap<String, VolleyballMatchContent>
    val socketRugbyMatchesCache: HashMap<String, RugbyMatchContent>

    val footballAndBasketballMatches: HomePageContent

    val footballLiveMatches: List<MatchContent>
    val footballMatches: List<MatchContent>
    val tennisLiveMatches: List<TennisMatchContent>
    val basketballLiveMatches: List<BasketMatchContent>
    val basketballMatches: List<BasketMatchContent>
    val volleyballLiveMatches: List<VolleyballMatchContent>
    val volleyballMatches: List<VolleyballMatchContent>
    val rugbyLiveMatches: List<RugbyMatchContent>
    val rugbyMatches: List<RugbyMatchContent>

    /**
     * Nullable, so callers must handle a missing header date.
     */
    val headerDate: String?
    var dateOffset: Int

    fun start()

    /**
     * The force flag is passed to the implementation, which decides what it changes.
     */
    fun stop(force: Boolean)

    fun setListener(listener: MatchesFetcherListener)

    fun initSportFilter()

    fun setSportFilter(sportFilter: SportFilter)

    fun setOrderMatchesBy(homePageFilter: HomePageFilter)
}

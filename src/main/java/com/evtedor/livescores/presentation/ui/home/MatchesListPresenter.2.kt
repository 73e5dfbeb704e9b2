package com.evtedor.livescores.presentation.ui.home

import com.evtedor.livescores.domain.capabilities.basketball.match.BasketMatchContent
import com.evtedor.livescores.domain.capabilities.football.match.MatchContent
import com.evtedor.livescores.domain.capabilities.rugby.match.RugbyMatchContent
import com.evtedor.livescores.domain.capabilities.tennis.match.TennisMatchContent
import com.evtedor.livescores.domain.capabilities.volleyball.match.VolleyballMatchContent
import com.evtedor.livescores.preferences.favourite.football.FootballFavoriteManagerHelper
import com.evtedor.livescores.preferences.favourite.rugby.RugbyMatchFavoriteHandler
import com.evtedor.livescores.preferences.favourite.tennis.TennisMatchFavoriteHandler
import com.evtedor.livescores.preferences.favourite.volleyball.VolleyballMatchFavoriteHandler
import com.evtedor.livescores.presentation.match.SportFilter
import com.evtedor.livescores.presentation.mvp.base.BaseMvpPresenter
import com.evtedor.livescores.singleton.MatchesFetcher
import com.evtedor.livescores.utils.StringNormalizer
import javax.inject.Inject

/**
 * Presenter for the home matches list. It toggles per-sport match favourites, forwards ordering
 * and search settings, and computes the live-match badge count for the selected sport.
 */
class MatchesListPresenter @Inject internal constructor(private val tennisMatchFavoriteHandler: TennisMatchFavoriteHandler,
                                                        private val volleyballMatchFavoriteHandler: VolleyballMatchFavoriteHandler,
                                                        private val rugbyMatchFavoriteHandler: RugbyMatchFavoriteHandler,
                                                        private val footballFavoriteManagerHelper: FootballFavoriteManagerHelper,
                                                        private val matchesFetcher: MatchesFetcher)
    : BaseMvpPresenter<MatchesListContract.View>() {


    /**
     * Kept alongside the value passed to the fetcher so the presenter can read back the current
     * ordering.
     */
    private var matchesOrderBy: HomePageFilter? = null
    private var sportFilter: SportFilter? = null



    /**
     * Toggles based on the current stored state, so calling it twice on the same match restores
     * the original state. An empty uuid is ignored and shows no toast.
     */
    fun changeTennisMatchFavouritesStatus(tennisMatchContent: TennisMatchContent) {
        val eventId = tennisMatchContent.uuid
        if (eventId.isNotEmpty()) {
            if (tennisMatchFavoriteHandler.isTennisMatchFavorite(eventId)) {
                tennisMatchFavoriteHandler.removeTennisMatchFavorite(eventId)
                view.showRemoveFavoriteToast()
            } else {
                // The match date is stored with the favourite, so it must be read from the same
                // content object as the id.
                tennisMatchFavoriteHandler.addTennisMatchFavorite(eventId, tennisMatchContent.matchDate)
                view.showAddFavoriteToast()
            }
        }
    }

    /**
     * Same toggle rules as tennis, keyed on id. An empty id does nothing.
     */
    fun changeVolleyballMatchFavouritesStatus(volleyballMatchContent: VolleyballMatchContent) {
        val eventId = volleyballMatchContent.id
        if (eventId.isNotEmpty()) {
            if (volleyballMatchFavoriteHandler.isVolleyballMatchFavorite(eventId)) {
                volleyballMatchFavoriteHandler.removeVolleyballMatchFavorite(eventId)
                view.showRemoveFavoriteToast()
            } else {
                volleyballMatchFavoriteHandler.addVolleyballMatchFavorite(eventId, volleyballMatchContent.matchDate)
                view.showAddFavoriteToast()
            }
        }
    }

    /**
     * Same toggle rules as tennis, keyed on id. An empty id does nothing.
     */
    fun changeRugbyMatchFavouritesStatus(rugbyMatchContent: RugbyMatchContent) {
        val eventId = rugbyMatchContent.id
        if (eventId.isNotEmpty()) {
            if (rugbyMatchFavoriteHandler.isRugbyMatchFavorite(eventId)) {
                rugbyMatchFavoriteHandler.removeRugbyMatchFavorite(eventId)
                view.showRemoveFavoriteToast()
            } else {
                rugbyMatchFavoriteHandler.addRugbyMatchFavorite(eventId, rugbyMatchContent.matchDate)
                view.showAddFavoriteToast()
            }
        }
    }

    /**
     * Same toggle rules as tennis, keyed on matchId. An empty id does nothing.
     */
    fun changeFootballMatchFavouritesStatus(matchContent: MatchContent) {
        val eventId = matchContent.matchId
        if (eventId.isNotEmpty()) {
            if (footballFavoriteManagerHelper.isFavoriteMatch(eventId)) {
                footballFavoriteManagerHelper.removeFavoriteMatch(eventId)
                view.showRemoveFavoriteToast()
            } else {
                footballFavoriteManagerHelper.addFavoriteMatch(eventId, matchContent.matchDate, "Matches")
                view.showAddFavoriteToast()
            }
        }
    }

    /**
     * The fetcher is told the new order before loading is shown, so the list's next refresh uses
     * this order.
     */
    fun setMatchesOrdered(matchesOrderBy: HomePageFilter) {
        this.matchesOrderBy = matchesOrderBy
        matchesFetcher.setOrderMatchesBy(matchesOrderBy)
        view.showLoading()
    }

    /**
     * The default status filter is "not live only".
     */
    fun setDefaultStatusFilter() {
        setLive(false)
    }

    /**
     * The text is normalized before it is stored, so later matching compares normalized forms on
     * both sides.
     */
    fun setMatchSearchFilter(searchValue: String) {
        setSearchText(StringNormalizer.normalize(searchValue))
    }

    fun setSportsSelectedColorValue(colorValue: String) {
        setSportsSelectedColor(colorValue)
    }

    /**
     * Each block below calls setLiveCount, and later blocks overwrite earlier ones. The blocks run
     * from the single filters to the combined ones, so the last matching block, which applies
     * every active filter, decides the count. Example: 10 live football matches, 6 with iddaa !=
     * 0, 4 iddaa-live, 3 both. With both filters on, the count goes 10, 6, 4, 3, and 3 is shown.
     * Moving a combined block above a single-filter block would make the looser filter win.
     */
    fun updateLiveCount() {
        // A null sportFilter, or any sport not listed, falls into the empty else branch and leaves
        // the previous count unchanged.
        when (sportFilter) {
            SportFilter.FOOTBALL -> {
                setLiveCount(matchesFetcher.footballLiveMatches.size)
                if (getIddaFilterStatus()){
                    val filteredData = ArrayList<MatchContent>()
                    matchesFetcher.footballLiveMatches.forEach { match ->
                        if (match.extras.iddaa != 0){
                            filteredData.add(match)
                        }
                    }
                    setLiveCount(filteredData.size)
                }
                if (getIddaaLiveFilterEnabled()){
                    val filteredData = ArrayList<MatchContent>()
                    matchesFetcher.footballLiveMatches.forEach { match ->
                        if (match.extras.isIddaaLive){
                            filteredData.add(match)
                        }
                    }
                    setLiveCount(filteredData.size)
                }
                // The fire filter drops a match only when both pressures are null or both are -1.
                // A mixed pair such as null and -1 still counts, because each pair is compared as
                // a whole.
                if (isFireFilterActive()) {
                    val filteredData = ArrayList<MatchContent>()
                    matchesFetcher.footballLiveMatches.forEach { match ->
                        if (match.homeTeamPressure == null && match.awayTeamPressure == null) {
                            return@forEach
                        }

                        if (match.homeTeamPressure == -1 && match.awayTeamPressure == -1) {
                            return@forEach
                        }
                        filteredData.add(match)
                    }
                    setLiveCount(filteredData.size)
                }
                // Combined blocks must stay after the single-filter blocks they refine, because
                // only the last assignment is kept.
                if (getIddaFilterStatus() && getIddaaLiveFilterEnabled()){
                    val filteredData = ArrayList<MatchContent>()
                    matchesFetcher.footballLiveMatches.forEach { match ->
                        if (match.extras.iddaa != 0 && match.extras.isIddaaLive){
                            filteredData.add(match)
                        }
                    }
                    setLiveCount(filteredData.size)
                }
                if (getIddaFilterStatus() && isFireFilterActive()) {
                    val filteredData = ArrayList<MatchContent>()
                    matchesFetcher.footballLiveMatches.forEach { match ->
                        if (match.extras.iddaa != 0) {
                            if (match.homeTeamPressure == null && match.awayTeamPressure == null) {
                                return@forEach
                            }

                            if (match.homeTeamPressure == -1 && match.awayTeamPressure == -1) {
                                return@forEach
                            }
                            filteredData.add(match)
                        }
                    }
                    setLiveCount(filteredData.size)
                }
                if (getIddaaLiveFilterEnabled() && isFireFilterActive()) {
                    val filteredData = ArrayList<MatchContent>()
                    matchesFetcher.footballLiveMatches.forEach { match ->
                        if (match.extras.isIddaaLive) {
                            if (match.homeTeamPressure == null && match.awayTeamPressure == null) {
                                return@forEach
                            }

                            if (match.homeTeamPressure == -1 && match.awayTeamPressure == -1) {
                                return@forEach
                            }
                            filteredData.add(match)
                        }
                    }
                    setLiveCount(filteredData.size)
                }
                // All three filters together. This is the last football block, so when all three
                // are on its result is final.
                if (getIddaFilterStatus() && getIddaaLiveFilterEnabled() && isFireFilterActive()) {
                    val filteredData = ArrayList<MatchContent>()
                    matchesFetcher.footballLiveMatches.forEach { match ->
                        if (match.extras.iddaa != 0 && match.extras.isIddaaLive) {
                            if (match.homeTeamPressure == null && match.awayTeamPressure == null) {
                                return@forEach
                            }

                            if (match.homeTeamPressure == -1 && match.awayTeamPressure == -1) {
                                return@forEach
                            }
                            filteredData.add(match)
                        }
                    }
                    setLiveCount(filteredData.size)
                }
            }
            // Basketball has no pressure data here, so the fire filter does not affect this count.
            SportFilter.BASKETBALL -> {
                setLiveCount(matchesFetcher.basketballLiveMatches.size)
                if (getIddaFilterStatus()){
                    val filteredData = ArrayList<BasketMatchContent>()
                    matchesFetcher.basketballLiveMatches.forEach { match ->
                        if (match.extras.iddaa != 0){
                            filteredData.add(match)
                        }
                    }
                    setLiveCount(filteredData.size)
                }
                if (getIddaaLiveFilterEnabled()){
                    val filteredData = ArrayList<BasketMatchContent>()
                    matchesFetcher.basketballLiveMatches.forEach { match ->
                        if (match.extras.isIddaaLive){
                            filteredData.add(match)
                        }
                    }
                    setLiveCount(filteredData.size)
                }
                if (getIddaFilterStatus() && getIddaaLiveFilterEnabled()){
                    val filteredData = ArrayList<BasketMatchContent>()
                    matchesFetcher.basketballLiveMatches.forEach { match ->
                        if (match.extras.iddaa != 0 && match.extras.isIddaaLive){
                            filteredData.add(match)
                        }
                    }
                    setLiveCount(filteredData.size)
                }
            }
            SportFilter.FOOTBALL_AND_BASKETBALL -> {
                // The combined sport sums football and basketball counts. Each filtered block
                // below rebuilds both lists and sums them, again overwriting the earlier value.
                setLiveCount(matchesFetcher.footballLiveMatches.size + matchesFetcher.basketballLiveMatches.size)
                if (getIddaFilterStatus()){
                    val filteredData = ArrayList<MatchContent>()
                    matchesFetcher.footballLiveMatches.forEach { match ->
                        if (match.extras.iddaa != 0){
                            filteredData.add(match)
                        }
                    }
                    val filteredDataBasketball = ArrayList<BasketMatchContent>()
                    matchesFetcher.basketballLiveMatches.forEach { match ->
                        if (match.extras.iddaa != 0){
                            filteredDataBasketball.add(match)
                        }
                    }
                    setLiveCount(filteredData.size + filteredDataBasketball.size)
                }
                if (getIddaaLiveFilterEnabled()){
                    val filteredData = ArrayList<MatchContent>()
                    matchesFetcher.footballLiveMatches.forEach { match ->
                        if (match.extras.isIddaaLive){
                            filteredData.add(match)
                        }
                    }
                    val filteredDataBasketball = ArrayList<BasketMatchContent>()
                    matchesFetcher.basketballLiveMatches.forEach { match ->
                        if (match.extras.isIddaaLive){
                            filteredDataBasketball.add(match)
                        }
                    }
                    setLiveCount(filteredData.size + filteredDataBasketball.size)
                }
                if (getIddaFilterStatus() && getIddaaLiveFilterEnabled()){
                    val filteredData = ArrayList<MatchContent>()
                    matchesFetcher.footballLiveMatches.forEach { match ->
                        if (match.extras.iddaa != 0 && match.extras.isIddaaLive){
                            filteredData.add(match)
                        }
                    }
                    val filteredDataBasketball = ArrayList<BasketMatchContent>()
                    matchesFetcher.basketballLiveMatches.forEach { match ->
                        if (match.extras.iddaa != 0 && match.extras.isIddaaLive){
                            filteredDataBasketball.add(match)
                        }
                    }
                    setLiveCount(filteredData.size + filteredDataBasketball.size)
                }
            }
            SportFilter.TENNIS -> {
                setLiveCount(matchesFetcher.tennisLiveMatches.size)
                if (getIddaFilterStatus()){
                    val filteredData = ArrayList<TennisMatchContent>()
                    matchesFetcher.tennisLiveMatches.forEach { match ->
                        if (match.extras?.iddaa != null && match.extras?.iddaa != 0){
                            filteredData.add(match)
                        }
                    }
                    setLiveCount(filteredData.size)
                }
                if (getIddaaLiveFilterEnabled()){
                    val filteredData = ArrayList<TennisMatchContent>()
                    matchesFetcher.tennisLiveMatches.forEach { match ->
                        if (match.extras?.isIddaaLive == true){
                            filteredData.add(match)
                        }
                    }
                    setLiveCount(filteredData.size)
                }
                if (getIddaFilterStatus() && getIddaaLiveFilterEnabled()){
                    val filteredData = ArrayList<TennisMatchContent>()
                    matchesFetcher.tennisLiveMatches.forEach { match ->
                        if (match.extras?.iddaa != null && match.extras?.iddaa != 0 && match.extras?.isIddaaLive == true){
                            filteredData.add(match)
                        }
                    }
                    setLiveCount(filteredData.size)
                }
            }
            // Formula 1 and horse racing always report zero live matches here, whatever filters
            // are active.
            SportFilter.FORMULA_1 -> {
                setLiveCount(0)
            }
            SportFilter.HORSE_RACING_MED -> {
                setLiveCount(0)
            }
            // Volleyball and rugby ignore the iddaa, iddaa-live and fire filters and report the
            // raw live list size.
            SportFilter.VOLLEYBALL -> {
                setLiveCount(matchesFetcher.volleyballLiveMatches.size)
            }
            SportFilter.RUGBY -> {
                setLiveCount(matchesFetcher.rugbyLiveMatches.size)
            }
            else -> {

            }
        }
    }
}

/*
 * Pairs the view and presenter roles for a competition's match list. The presenter pushes seasons,
 * game weeks, list rows, an error card, selections, favourite messages and loading state to the
 * view. The view reports the user's choice of season or game week and any favourite toggle back to
 * the presenter.
 */
package com.evtedor.matches.view

import com.evtedor.livescores.domain.capabilities.football.match.MatchContent
import com.evtedor.livescores.presentation.mvp.base.MvpPresenter
import com.evtedor.livescores.presentation.mvp.base.MvpView
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.home.row.InfoCardRow
import com.evtedor.matches.view.gameweek.GameWeek
import com.evtedor.matches.view.header.Season

interface CompetitionMatchesListContract {

    interface View : MvpView {

        fun displaySeasons(seasons: List<Season>)

        fun displayGameWeeks(gameWeeks: List<GameWeek>)

        fun displayItems(items: List<DisplayableItem>)

        fun displayError(errorCard: InfoCardRow)

        fun selectGameWeek(position: Int)

        fun selectSeason(position: Int)

        fun showAddFavoriteMessage()

        fun showRemoveFavoriteMessage()

        fun showLoading()

        fun hideLoading()
    }

    interface Presenter : MvpPresenter<View> {

        fun onSeasonSelected(season: Season)

        fun onGameWeekSelected(gameWeek: GameWeek)

        fun onFavouriteMatchChange(matchContent: MatchContent)
    }
}

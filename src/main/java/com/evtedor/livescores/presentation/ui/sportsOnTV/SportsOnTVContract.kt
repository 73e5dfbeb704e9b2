/*
 * MVP contract for the sports-on-TV screen. The presenter holds the sport filter as a plain
 * string, along with the category and day selections. It pushes results to the view through
 * loading toggles and three separate display methods for main, channel and day item lists.
 */
package com.evtedor.livescores.presentation.ui.sportsOnTV

import com.evtedor.livescores.presentation.mvp.base.MvpPresenter
import com.evtedor.livescores.presentation.mvp.base.MvpView
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.sportsOnTV.row.SportsFilterRow
import com.evtedor.tvchannels.view.dayfilter.TvChannelDayFilterDelegate

interface SportsOnTVContract {

    interface View : MvpView {
        fun showLoading()

        fun hideLoading()

        fun displayItems(items: List<DisplayableItem>)

        fun displayItemsChannel(items: List<DisplayableItem>)

        fun displayItemsDays(items: List<DisplayableItem>)

        /**
         * Takes the display name of the sport, not a SportFilter value.
         */
        fun updateSportFilterValue(sportBarName: String)
    }

    interface Presenter : MvpPresenter<View> {
        fun getSportFilter(): String
        fun setSportFilter(sportFilter: String)
        fun getSportsItems(): List<SportsFilterRow>
        fun getLiveMatchIndex(): Int
        fun onCategoryFilterSelection(position: Int)
        fun updateDayFilter(filter: TvChannelDayFilterDelegate.EnumTvDayFilter)
    }
}

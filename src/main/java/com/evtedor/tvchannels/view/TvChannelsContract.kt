/*
 * Contract between the TV channels screen and its presenter. The View gets loading toggles, three
 * lists of DisplayableItem rows and the current SportFilter. The Presenter is bound to this View
 * through MvpPresenter; it loads channels, keeps the sport filter and takes day and category
 * choices. updateDayFilter takes the same EnumTvDayFilter that TvChannelDayFilterDelegate reports
 * when a day tab is tapped.
 */
package com.evtedor.tvchannels.view

import com.evtedor.livescores.presentation.match.SportFilter
import com.evtedor.livescores.presentation.mvp.base.MvpPresenter
import com.evtedor.livescores.presentation.mvp.base.MvpView
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.tvchannels.view.dayfilter.TvChannelDayFilterDelegate

interface TvChannelsContract {

    interface View : MvpView {
        fun showLoading()
        fun hideLoading()
        fun displayItems(items: List<DisplayableItem>)
        fun displayItemsDays(items: List<DisplayableItem>)
        fun displayItemsChannel(items: List<DisplayableItem>)
        fun updateSportFilterValue(sportFilter: SportFilter)
    }

    interface Presenter : MvpPresenter<View> {
        fun getTvChannels()
        fun getCurrentAppSportFilterPosition(sportFilter: SportFilter): Int
        fun getSportFilter(): SportFilter
        fun setSportFilter(sportFilter: SportFilter)
        fun updateDayFilter(enumFilter: TvChannelDayFilterDelegate.EnumTvDayFilter)
        fun onCategoryFilterSelection(categoriesFilterPosition: Int)
        fun getLiveMatchIndex(): Int
    }
}

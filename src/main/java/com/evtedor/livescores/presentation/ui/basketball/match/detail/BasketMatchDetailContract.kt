package com.evtedor.livescores.presentation.ui.basketball.match.detail

import com.evtedor.livescores.presentation.mvp.base.MvpView
import com.evtedor.livescores.presentation.ui.DisplayableItem

interface BasketMatchDetailContract {
    interface View : MvpView {
        fun setData(data: MutableList<out DisplayableItem>)
        fun showContent()
        /** Replaces the scoreboard row with one built from a live update. */
        fun updateScoreboardHorizontalRowItem(item: DisplayableItem)
        fun destroyVideo(position: Int)
    }
}

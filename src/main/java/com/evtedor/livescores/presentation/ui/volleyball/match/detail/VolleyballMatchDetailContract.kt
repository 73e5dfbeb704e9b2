/*
 * Declares the volleyball match summary screen: the full list data, the content state, in-place
 * scoreboard updates and video teardown.
 */
package com.evtedor.livescores.presentation.ui.volleyball.match.detail

import com.evtedor.livescores.presentation.mvp.base.MvpView
import com.evtedor.livescores.presentation.ui.DisplayableItem

interface VolleyballMatchDetailContract {
    interface View : MvpView {
        fun setData(data: List<DisplayableItem>)
        fun showContent()
        /** Replaces the live scoreboard row and its header in place. */
        fun updateScoreboardHorizontalRowItem(item: DisplayableItem, itemHeader: DisplayableItem)
        /**
         * Takes the list position of the video row to release.
         */
        fun destroyVideo(position: Int)
    }
}

/*
 * Lists what the tennis summary view must do: take its whole row list, whose entries may be null,
 * and switch to showing the content.
 */
package com.evtedor.livescores.presentation.ui.tennis.match.detail

import com.evtedor.livescores.presentation.mvp.base.MvpView
import com.evtedor.livescores.presentation.ui.DisplayableItem

interface TennisMatchDetailContract {
    interface View : MvpView {
        fun setData(data: List<DisplayableItem?>)
        fun showContent()
        /** Replaces the scoreboard row with the live update's. */
        fun updateTennisScoreboardHorizontalRow(item: DisplayableItem)
    }
}

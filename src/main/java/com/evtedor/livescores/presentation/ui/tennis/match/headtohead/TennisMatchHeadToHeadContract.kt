/*
 * Lists what the head-to-head view must do: take its rows as a mutable list, then show the
 * content.
 */
package com.evtedor.livescores.presentation.ui.tennis.match.headtohead

import com.evtedor.livescores.presentation.mvp.base.MvpView
import com.evtedor.livescores.presentation.ui.DisplayableItem

interface TennisMatchHeadToHeadContract {
    interface View : MvpView {
        fun setData(data: MutableList<DisplayableItem>)
        fun showContent()
    }
}

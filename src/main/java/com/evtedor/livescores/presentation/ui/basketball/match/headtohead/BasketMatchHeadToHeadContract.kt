/*
 * The head-to-head tab's view side: a presenter hands it a mutable list of display rows through
 * setData, then reveals them with showContent.
 */
package com.evtedor.livescores.presentation.ui.basketball.match.headtohead

import com.evtedor.livescores.presentation.mvp.base.MvpView
import com.evtedor.livescores.presentation.ui.DisplayableItem

interface BasketMatchHeadToHeadContract {
    interface View : MvpView {
        fun setData(data: MutableList<DisplayableItem>)
        fun showContent()
    }
}

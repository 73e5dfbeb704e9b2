/*
 * Declares the view side of the rugby head-to-head screen, which the presenter calls to push a
 * rebuilt row list and redraw it.
 */
package com.evtedor.livescores.presentation.ui.rugby.match.headtohead

import com.evtedor.livescores.presentation.mvp.base.MvpView
import com.evtedor.livescores.presentation.ui.DisplayableItem

class RugbyMatchHeadToHeadContract {
    interface View : MvpView {
        fun setData(displayableItems: MutableList<DisplayableItem>)
        fun showContent()
    }
}

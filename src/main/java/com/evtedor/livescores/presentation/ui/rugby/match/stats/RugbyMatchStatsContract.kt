/*
 * Declares what the stats presenter may call on its view: hand over a list of rows and redraw
 * them.
 */
package com.evtedor.livescores.presentation.ui.rugby.match.stats

import com.evtedor.livescores.presentation.mvp.base.MvpView
import com.evtedor.livescores.presentation.ui.DisplayableItem

interface RugbyMatchStatsContract {

    interface View : MvpView {
        fun setData(content: List<DisplayableItem>)
        fun showContent()
    }
}

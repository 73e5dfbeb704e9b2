/*
 * View side of the stats screen: the presenter hands it rows with setData and asks it to redraw
 * with showContent.
 */
package com.evtedor.livescores.presentation.ui.volleyball.match.stats

import com.evtedor.livescores.presentation.mvp.base.MvpView
import com.evtedor.livescores.presentation.ui.DisplayableItem

interface VolleyballMatchStatsContract {
    interface View : MvpView {
        fun setData(data: List<DisplayableItem>)
        fun showContent()
    }
}

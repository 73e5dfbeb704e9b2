/*
 * View side of the match details MVP contract: the presenter sends rows with setData and triggers
 * a redraw with showContent.
 */
package com.evtedor.livescores.presentation.ui.football.match.details

import com.evtedor.livescores.presentation.mvp.base.MvpView
import com.evtedor.livescores.presentation.ui.DisplayableItem

interface MatchDetailsContract {
    interface View : MvpView {
        fun setData(data: List<DisplayableItem>)
        fun showContent()
    }
}

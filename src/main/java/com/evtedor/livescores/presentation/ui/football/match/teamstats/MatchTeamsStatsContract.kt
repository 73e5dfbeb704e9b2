/*
 * Declares the view side of the team stats screen: it receives the items to show and refreshes the
 * displayed content.
 */
package com.evtedor.livescores.presentation.ui.football.match.teamstats

import com.evtedor.livescores.presentation.mvp.base.MvpView
import com.evtedor.livescores.presentation.ui.DisplayableItem

interface MatchTeamsStatsContract {
    interface View : MvpView {
        fun setData(data: List<DisplayableItem>)
        fun showContent()
    }
}

/*
 * The competition transfers view receives its list items and is told when to show them.
 */
package com.evtedor.livescores.presentation.ui.football.competition.transfers

import com.evtedor.livescores.presentation.mvp.base.MvpView
import com.evtedor.livescores.presentation.ui.DisplayableItem

interface CompetitionTransferContract {

    interface View : MvpView {
        fun setData(data: List<DisplayableItem>)
        fun showContent()
    }
}

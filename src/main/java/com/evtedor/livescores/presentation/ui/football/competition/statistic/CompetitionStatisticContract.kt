/*
 * The competition statistics view receives its list items and is told when to show them.
 */
package com.evtedor.livescores.presentation.ui.football.competition.statistic

import com.evtedor.livescores.presentation.mvp.base.MvpView
import com.evtedor.livescores.presentation.ui.DisplayableItem

interface CompetitionStatisticContract {

    interface View : MvpView {
        fun setData(data: List<DisplayableItem>)
        fun showContent()
    }
}

/*
 * Declares the calls a presenter makes on the competition tables view to show rows and reveal
 * content.
 */
package com.evtedor.livescores.presentation.ui.football.competition.tables

import com.evtedor.livescores.presentation.mvp.base.MvpView
import com.evtedor.livescores.presentation.ui.DisplayableItem

interface CompetitionTablesContract {

    interface View : MvpView {
        fun setData(data: List<DisplayableItem>, isSlidingPanel: Boolean)
        fun showContent()
    }

}

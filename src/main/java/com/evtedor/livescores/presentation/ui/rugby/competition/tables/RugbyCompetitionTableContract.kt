/*
 * Defines the single view callback through which the presenter hands the tables screen its
 * finished list of rows.
 */
package com.evtedor.livescores.presentation.ui.rugby.competition.tables

import com.evtedor.livescores.presentation.mvp.base.MvpView
import com.evtedor.livescores.presentation.ui.DisplayableItem

interface RugbyCompetitionTableContract {
    interface View : MvpView {
        fun setData(data: List<DisplayableItem>)
    }
}

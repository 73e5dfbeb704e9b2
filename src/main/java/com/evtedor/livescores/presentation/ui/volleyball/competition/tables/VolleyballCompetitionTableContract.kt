/*
 * Defines the view the tables presenter talks to, which receives finished display items through
 * setData.
 */
package com.evtedor.livescores.presentation.ui.volleyball.competition.tables

import com.evtedor.livescores.presentation.mvp.base.MvpView
import com.evtedor.livescores.presentation.ui.DisplayableItem

interface VolleyballCompetitionTableContract {
    interface View : MvpView {
        fun setData(data: List<DisplayableItem>)
    }
}

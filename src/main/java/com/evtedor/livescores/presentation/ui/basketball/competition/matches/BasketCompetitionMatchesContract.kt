/*
 * Declares the matches tab's one view call, which replaces its list with the given rows.
 */
package com.evtedor.livescores.presentation.ui.basketball.competition.matches

import com.evtedor.livescores.presentation.mvp.base.MvpView
import com.evtedor.livescores.presentation.ui.DisplayableItem

interface BasketCompetitionMatchesContract {
    interface View : MvpView {
        fun setData(items: List<DisplayableItem>)
    }
}

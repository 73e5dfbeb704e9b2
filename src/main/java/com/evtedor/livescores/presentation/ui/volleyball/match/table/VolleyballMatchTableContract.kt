/*
 * Declares the view that the tables presenter drives: it receives the full list of rows to show at
 * once.
 */
package com.evtedor.livescores.presentation.ui.volleyball.match.table

import com.evtedor.livescores.presentation.mvp.base.MvpView
import com.evtedor.livescores.presentation.ui.DisplayableItem

interface VolleyballMatchTableContract {

    interface View : MvpView {
        
        fun setData(data: List<DisplayableItem>)

    }
}

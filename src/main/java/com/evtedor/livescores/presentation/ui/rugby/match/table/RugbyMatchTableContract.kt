/*
 * Declares the view side of the rugby match table screen, which receives the rows to display
 * through setData.
 */
package com.evtedor.livescores.presentation.ui.rugby.match.table

import com.evtedor.livescores.presentation.mvp.base.MvpView
import com.evtedor.livescores.presentation.ui.DisplayableItem

interface RugbyMatchTableContract {

    interface View : MvpView {
        fun setData(rows : List<DisplayableItem>)
    }
}

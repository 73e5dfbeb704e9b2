/*
 * Declares the view side of the team-table MVP pair, which receives display items and reveals
 * content.
 */
package com.evtedor.livescores.presentation.ui.football.team.table

import com.evtedor.livescores.presentation.mvp.base.MvpView
import com.evtedor.livescores.presentation.ui.DisplayableItem

interface TeamTableContract {
    interface View : MvpView {
        fun setData(items: List<DisplayableItem>)
        fun showContent()
    }
}

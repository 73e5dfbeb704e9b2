/*
 * The transfers view takes its whole list of rows in one setData call.
 */
package com.evtedor.livescores.presentation.ui.football.team.transfer

import com.evtedor.livescores.presentation.mvp.base.MvpView
import com.evtedor.livescores.presentation.ui.DisplayableItem

interface TeamTransferContract {

    interface View : MvpView {
        fun setData(transferItems: List<DisplayableItem>)
    }
}

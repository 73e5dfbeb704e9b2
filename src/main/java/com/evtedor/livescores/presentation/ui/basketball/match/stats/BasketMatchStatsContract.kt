/*
 * Declares the MVP view contract through which the basketball match stats presenter hands display
 * rows to its screen.
 */
package com.evtedor.livescores.presentation.ui.basketball.match.stats

import com.evtedor.livescores.presentation.mvp.base.MvpView
import com.evtedor.livescores.presentation.ui.DisplayableItem

interface BasketMatchStatsContract {

    interface View : MvpView {
        /**
         * Receives the full row list to show; each call is expected to replace whatever rows the
         * view showed before.
         */
        fun setData(basketMatchStatsDisplayableList: ArrayList<DisplayableItem>)
    }

}

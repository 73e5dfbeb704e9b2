/*
 * Declares the view side of the line-up screen's MVP contract.
 */
package com.evtedor.livescores.presentation.ui.volleyball.match.lineup

import com.evtedor.livescores.presentation.mvp.base.MvpView
import com.evtedor.livescores.presentation.ui.DisplayableItem

interface VolleyballMatchLineUpContract {

    interface View : MvpView {

        /**
         * Supplies the rows to display; revealing the content is a separate call.
         */
        fun setData(items: List<DisplayableItem>)

        fun showContent()
    }
}

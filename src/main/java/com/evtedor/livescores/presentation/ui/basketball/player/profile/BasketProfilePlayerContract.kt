/*
 * Lets the profile presenter hand the view its card rows, then ask it to redraw them.
 */
package com.evtedor.livescores.presentation.ui.basketball.player.profile

import com.evtedor.livescores.presentation.mvp.base.MvpView
import com.evtedor.livescores.presentation.ui.DisplayableItem

interface BasketProfilePlayerContract {
    interface View : MvpView {
        fun setData(items: List<DisplayableItem>)
        fun showContent()
    }
}

/*
 * The clubs tab's view side: setData accepts a row list that may be null, and showContent reveals
 * it.
 */
package com.evtedor.livescores.presentation.ui.basketball.player.club

import com.evtedor.livescores.presentation.mvp.base.MvpView
import com.evtedor.livescores.presentation.ui.DisplayableItem

interface BasketClubPlayerContract {
    interface View : MvpView {
        fun setData(data: List<DisplayableItem>?)
        fun showContent()
    }
}

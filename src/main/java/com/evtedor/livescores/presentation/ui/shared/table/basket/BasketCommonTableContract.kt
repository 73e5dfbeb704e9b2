/*
 * The basketball table view's contract: an MvpView taking a mutable row list through setData, plus
 * showContent.
 */
package com.evtedor.livescores.presentation.ui.shared.table.basket

import com.evtedor.livescores.presentation.mvp.base.MvpView
import com.evtedor.livescores.presentation.ui.DisplayableItem

interface BasketCommonTableContract {
    interface View : MvpView {
        fun setData(items: MutableList<DisplayableItem>)
        fun showContent()
    }
}

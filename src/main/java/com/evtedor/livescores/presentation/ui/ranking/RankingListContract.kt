/*
 * The ranking list view takes whole lists of rows and shows or hides a loading indicator.
 */
package com.evtedor.livescores.presentation.ui.ranking

import com.evtedor.livescores.presentation.mvp.base.MvpView
import com.evtedor.livescores.presentation.ui.DisplayableItem

interface RankingListContract {
    interface View : MvpView {
        fun setData(data: List<DisplayableItem>)
        fun displayLoader()
        fun hideLoader()
    }
}

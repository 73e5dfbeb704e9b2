/*
 * The view the betting presenter drives: it receives the list items, shows or hides loading,
 * content and error, and logs failures.
 */
package com.evtedor.livescores.presentation.ui.football.betting

import com.evtedor.livescores.presentation.mvp.base.MvpView
import com.evtedor.livescores.presentation.ui.DisplayableItem

interface BettingContract {

    interface View : MvpView {
        fun setData(items: List<DisplayableItem>)
        fun showContent()
        fun showLoading()
        fun hideLoading()
        fun showError()
        fun logError(throwable: Throwable)
    }
}

/*
 * Declares what the report list screen must do: take the items to show, and show or hide a loading
 * state.
 */
package com.evtedor.livescores.presentation.ui.report

import com.evtedor.livescores.presentation.mvp.base.MvpView
import com.evtedor.livescores.presentation.ui.DisplayableItem

interface ReportListContract {
    interface View : MvpView {
        fun setData(displayableItems: List<DisplayableItem>)
        fun displayLoader()
        fun hideLoader()
    }
}

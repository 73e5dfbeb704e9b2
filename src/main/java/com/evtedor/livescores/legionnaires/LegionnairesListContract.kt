/*
 * Defines the view side of the legionnaires list MVP contract: the calls a presenter makes to push
 * rows, loading state and errors.
 */
package com.evtedor.livescores.legionnaires

import com.evtedor.livescores.presentation.mvp.base.MvpView
import com.evtedor.livescores.presentation.ui.DisplayableItem

interface LegionnairesListContract {
    interface View : MvpView {
        fun logError(throwable: Throwable?)
        fun setData(displayableList: List<DisplayableItem>?)
        fun showContent()
        fun showError()
        fun showLoader()
        fun hideLoader()
    }
}

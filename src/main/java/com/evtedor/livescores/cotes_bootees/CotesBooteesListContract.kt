/*
 * Defines the calls the presenter makes on its view: handing over the list rows, showing the
 * loader or the error card, and reporting failures.
 */
package com.evtedor.livescores.cotes_bootees

import com.evtedor.livescores.presentation.mvp.base.MvpView
import com.evtedor.livescores.presentation.ui.DisplayableItem

interface CotesBooteesListContract {
    interface View : MvpView {
        fun setData(data: List<DisplayableItem>)
        fun showContent()
        fun showError()
        fun logError(throwable: Throwable?)
        fun hideLoader()
        fun showLoader()
    }
}

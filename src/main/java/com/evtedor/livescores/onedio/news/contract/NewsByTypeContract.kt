/*
 * Declares the view side of an MVP news list: it receives rows through setData, switches between
 * loading, content and error states, and logs failures passed to it.
 */
package com.evtedor.livescores.onedio.news.contract

import com.evtedor.livescores.presentation.mvp.base.MvpView
import com.evtedor.livescores.presentation.ui.DisplayableItem

interface NewsByTypeContract {
    interface View : MvpView {
        fun setData(translationSections: List<DisplayableItem>)
        fun showLoading()
        fun hideLoading()
        fun showContent()
        fun showError()
        fun hideError()
        fun logError(throwable: Throwable)
    }
}

/*
 * Declares the view side of an MVP pair, with callbacks that toggle the loading and error states,
 * show content, receive the items to render, log a throwable and scroll to the bottom.
 */
package com.evtedor.livescores.onedio_quiz.contract

import com.evtedor.livescores.presentation.mvp.base.MvpView
import com.evtedor.livescores.presentation.ui.DisplayableItem

interface OnedioQuizContract {

    interface View : MvpView {
        fun showLoading()
        fun hideLoading()
        fun showContent()
        fun showError()
        fun hideError()
        fun setData(items: List<DisplayableItem>)
        fun logError(throwable: Throwable)
        fun scrollToBottom()
    }
}

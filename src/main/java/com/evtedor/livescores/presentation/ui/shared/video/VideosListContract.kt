/*
 * Declares the view calls a video list presenter makes: passing items, showing them, ending
 * loading and reporting errors.
 */
package com.evtedor.livescores.presentation.ui.shared.video

import com.evtedor.livescores.presentation.mvp.base.MvpView
import com.evtedor.livescores.presentation.ui.DisplayableItem

interface VideosListContract {
    interface View : MvpView {

        fun setData(data: List<DisplayableItem>)

        fun showContent()

        fun hideLoading()

        fun logError(throwable: Throwable)
    }
}

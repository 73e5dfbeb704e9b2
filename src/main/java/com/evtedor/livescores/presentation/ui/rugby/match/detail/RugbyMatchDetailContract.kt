/*
 * Defines what the rugby match detail presenter may ask of its view: take a list of rows, show the
 * content, and destroy the video at a given list position.
 */
package com.evtedor.livescores.presentation.ui.rugby.match.detail

import com.evtedor.livescores.presentation.mvp.base.MvpView
import com.evtedor.livescores.presentation.ui.DisplayableItem

interface RugbyMatchDetailContract {
    interface View : MvpView {
        fun setData(items: List<DisplayableItem>)
        fun showContent()
        fun destroyVideo(position: Int)
    }
}

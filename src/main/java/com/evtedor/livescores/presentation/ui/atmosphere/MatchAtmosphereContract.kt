/*
 * Declares what the atmosphere presenter can ask of its view: take the row list, show content, or
 * show an error.
 */
package com.evtedor.livescores.presentation.ui.atmosphere

import com.evtedor.livescores.presentation.mvp.base.MvpView
import com.evtedor.livescores.presentation.ui.DisplayableItem

interface MatchAtmosphereContract {
    interface View : MvpView {
        fun setData(displayables: List<DisplayableItem>)
        fun showContent()
        fun error()
    }
}

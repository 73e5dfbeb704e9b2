/*
 * Defines the about-page view, which only receives from its presenter the rows it displays.
 */
package com.evtedor.livescores.presentation.ui.settings.about

import com.evtedor.livescores.presentation.mvp.base.MvpView
import com.evtedor.livescores.presentation.ui.DisplayableItem

interface AboutListContract {
    interface View : MvpView {
        fun setData(data: List<DisplayableItem>)
    }
}

package com.evtedor.livescores.presentation.ui.settings.changelanguage

import com.evtedor.livescores.presentation.mvp.base.MvpView
import com.evtedor.livescores.presentation.ui.DisplayableItem

interface ChangeLanguageContract {
    interface View : MvpView {
        /** withReload shows the progress bar while the picked language is saved. */
        fun setData(data: List<DisplayableItem>, withReload: Boolean)

        /** The picked language is saved (with its new texts when they could be fetched): the app restarts with it. */
        fun reloadApp()
    }
}

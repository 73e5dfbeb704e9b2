package com.evtedor.livescores.presentation.ui.settings.changelanguage

import com.evtedor.livescores.presentation.mvp.base.MvpView
import com.evtedor.livescores.presentation.ui.DisplayableItem

interface ChangeLanguageContract {
    interface View : MvpView {
        /** withReload shows the progress bar while the picked language is saved. */
        fun setData(data: List<DisplayableItem>, withReload: Boolean)

        /** The new language's texts are stored: the app restarts with them. */
        fun reloadApp()
    }
}

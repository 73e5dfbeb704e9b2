/*
 * Sets up a list adapter and adds a delegate that draws language rows and reports a picked row to
 * the given listener.
 */
package com.evtedor.livescores.presentation.ui.settings.changelanguage

import com.evtedor.android.adapter.ListDelegateAdapter
import com.evtedor.livescores.presentation.ui.settings.changelanguage.delegate.LanguageItemDelegate

class ChangeLanguageDelegateAdapter(
        changeLanguageListener: ChangeLanguageListener
) : ListDelegateAdapter() {

    init {
        delegatesManager.addDelegate(LanguageItemDelegate(changeLanguageListener))
    }
}

/*
 * Lists the about screen's rows using only SettingsDelegate, so no other kind of row has a
 * delegate here. Row clicks are reported to the given listener.
 */
package com.evtedor.livescores.presentation.ui.settings.about

import com.evtedor.android.adapter.ListDelegateAdapter
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.settings.SettingsListener
import com.evtedor.livescores.presentation.ui.settings.settings.delegate.SettingsDelegate

class AboutListAdapter(
    listener: SettingsListener, languageHelper: LanguageHelper) : ListDelegateAdapter() {


    init {
        delegatesManager.addDelegate(SettingsDelegate(listener,languageHelper))
    }
}

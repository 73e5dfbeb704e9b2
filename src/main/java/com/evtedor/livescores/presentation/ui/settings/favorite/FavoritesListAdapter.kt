/*
 * Adapter for the favorites list that renders every row through one SettingsDelegate, which
 * receives the given listener and language helper.
 */
package com.evtedor.livescores.presentation.ui.settings.favorite

import com.evtedor.android.adapter.ListDelegateAdapter
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.settings.SettingsListener
import com.evtedor.livescores.presentation.ui.settings.settings.delegate.SettingsDelegate

/**
 * FavoritesListAdapter : displays the favorites categories rows through a settings delegate
 */
class FavoritesListAdapter(
    listener: SettingsListener,
    languageHelper: LanguageHelper
) : ListDelegateAdapter() {

    init {
        // The only delegate, registered at construction before any data is set.
        delegatesManager.addDelegate(SettingsDelegate(listener,languageHelper))
    }

}

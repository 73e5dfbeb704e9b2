/*
 * Registers one HeaderFormDelegate, sharing the given LanguageHelper, so this list adapter can
 * render HeaderFormRow items.
 */
package com.evtedor.livescores.presentation.ui.football.header

import com.evtedor.android.adapter.ListDelegateAdapter
import com.evtedor.livescores.preferences.language.LanguageHelper

class HeaderAdapter(
    languageHelper: LanguageHelper
) : ListDelegateAdapter() {
    init {
        delegatesManager.addDelegate(HeaderFormDelegate(languageHelper))
    }
}

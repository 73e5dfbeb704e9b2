/*
 * Registers the form-row delegate with the inherited delegate manager at construction, handing it
 * the language helper it needs for localized result labels.
 */
package com.evtedor.livescores.presentation.ui.rugby.header

import com.evtedor.android.adapter.ListDelegateAdapter
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.DisplayableItem

class RugbyHeaderAdapter(val languageHelper: LanguageHelper) : ListDelegateAdapter() {

    init {
        delegatesManager.addDelegate(RugbyHeaderFormDelegate(languageHelper))
    }
}

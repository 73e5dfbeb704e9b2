/*
 * Builds the legionnaires list adapter by registering two delegates: one for header rows, and one
 * for player rows, which receives the click listener and the language helper it uses when binding.
 */
package com.evtedor.livescores.legionnaires.adapter

import com.evtedor.android.adapter.ListDelegateAdapter
import com.evtedor.livescores.legionnaires.LegionnairesClickListener
import com.evtedor.livescores.legionnaires.delegate.LegionnairesHeaderDelegate
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.DisplayableItem

class LegionnairesListAdapter(val listener: LegionnairesClickListener, val languageHelper: LanguageHelper) : ListDelegateAdapter() {

    init {
        delegatesManager.addDelegate(LegionnairesHeaderDelegate())
        delegatesManager.addDelegate(LegionnairesListDelegate(listener, languageHelper))
    }
}

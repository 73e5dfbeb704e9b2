/*
 * Registers the form match delegate, which reports match taps to the listener and is given the
 * language helper, and the empty delegate for placeholder items.
 */
package com.evtedor.livescores.presentation.ui.basketball.team.form

import com.evtedor.android.adapter.ListDelegateAdapter
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.basketball.team.form.delegate.BasketFormMatchDelegate
import com.evtedor.livescores.presentation.ui.shared.empty.delegate.EmptyDelegate

/** The team's form: its latest matches with their results. */
class BasketTeamFormAdapter(listener: BasketTeamFormListener, languageHelper: LanguageHelper) : ListDelegateAdapter() {
    init {
        delegatesManager.addDelegate(BasketFormMatchDelegate(listener, languageHelper))
            .addDelegate(EmptyDelegate())
    }
}

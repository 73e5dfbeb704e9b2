/*
 * Builds the list adapter for the area picker by registering four row delegates on the inherited
 * delegates manager: a divider, a per-area row, a selection bar and a header. Area rows report to
 * the given listener. The selection bar gets the select and clear callbacks. Every delegate except
 * the divider shares the language helper.
 */
package com.evtedor.livescores.presentation.ui.football.areapicker

import com.evtedor.android.adapter.ListDelegateAdapter
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.football.areapicker.delegate.AreaPickerDelegate
import com.evtedor.livescores.presentation.ui.football.areapicker.delegate.AreaPickerHeaderDelegate
import com.evtedor.livescores.presentation.ui.football.areapicker.delegate.AreaPickerSelectionDelegate
import com.evtedor.livescores.presentation.ui.shared.divider.delegate.DividerDelegate

class AreaPickerAdapter(listener: AreaPickerListener?,
                        onSelectListener: () -> Unit = {},
                        onClearListener: () -> Unit = {},
                        languageHelper: LanguageHelper) : ListDelegateAdapter() {

    init {
        delegatesManager.addDelegate(DividerDelegate())
        // A null listener throws a NullPointerException here, during construction.
        delegatesManager.addDelegate(AreaPickerDelegate(listener!!, languageHelper))
        delegatesManager.addDelegate(AreaPickerSelectionDelegate(onSelectListener, onClearListener, languageHelper))
        delegatesManager.addDelegate(AreaPickerHeaderDelegate(languageHelper))
    }
}

package com.evtedor.livescores.presentation.ui.football.areapicker

import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.ListDelegateAdapter
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.DisplayableItem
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
        // A null listener throws here, so callers must always pass one.
        delegatesManager.addDelegate(AreaPickerDelegate(listener!!, languageHelper))
        // Unchecked cast that lets this delegate register with the same list-typed manager as the
        // others.
        delegatesManager.addDelegate(AreaPickerSelectionDelegate(onSelectListener, onClearListener, languageHelper) as AdapterDelegate<List<DisplayableItem>>)
        delegatesManager.addDelegate(AreaPickerHeaderDelegate(languageHelper))
    }
}

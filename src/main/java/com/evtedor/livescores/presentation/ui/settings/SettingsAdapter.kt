package com.evtedor.livescores.presentation.ui.settings

import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.ListDelegateAdapter
import com.evtedor.android.adapter.title.TitleDelegateAdapter
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.settings.login.shared.delegate.RegisterOrLoginDelegate
import com.evtedor.livescores.presentation.ui.settings.settings.delegate.ProfileDelegate
import com.evtedor.livescores.presentation.ui.settings.settings.delegate.SettingsDelegate
import com.evtedor.livescores.presentation.ui.settings.settings.delegate.SocialDelegate
import com.evtedor.livescores.presentation.ui.shared.divider.delegate.BigDividerDelegate
import com.evtedor.livescores.presentation.ui.shared.empty.delegate.EmptyDelegate

/**
 * Base adapter for settings lists. It is open so subclasses can register extra delegates from
 * their own init blocks, which run after this one.
 */
open class SettingsAdapter(
        listener: SettingsListener,
    titleDelegateAdapter:TitleDelegateAdapter,
    languageHelper: LanguageHelper)
    : ListDelegateAdapter() {
    init {
        delegatesManager.addDelegate(EmptyDelegate())
        delegatesManager.addDelegate(SettingsDelegate(listener,languageHelper))
        delegatesManager.addDelegate(SocialDelegate(listener))
        // This cast is unchecked because of type erasure. A wrong item type would only fail when a
        // row is bound.
        @Suppress("UNCHECKED_CAST")
        delegatesManager.addDelegate(ProfileDelegate(languageHelper) as AdapterDelegate<List<DisplayableItem>>)
        delegatesManager.addDelegate(BigDividerDelegate())
        delegatesManager.addDelegate(RegisterOrLoginDelegate(listener,languageHelper))
        // The injected title adapter is registered through the same unchecked cast as the profile
        // delegate.
        @Suppress("UNCHECKED_CAST")
        delegatesManager.addDelegate(titleDelegateAdapter as AdapterDelegate<List<DisplayableItem>>)
    }
}

/*
 * Builds the settings list adapter by registering seven row delegates with the delegatesManager it
 * inherits from ListDelegateAdapter. The class is open, so subclasses can append more delegates in
 * their own init blocks, and those are added after these.
 */
package com.evtedor.livescores.presentation.ui.settings

import com.evtedor.android.adapter.ListDelegateAdapter
import com.evtedor.android.adapter.title.TitleDelegateAdapter
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.settings.login.shared.delegate.RegisterOrLoginDelegate
import com.evtedor.livescores.presentation.ui.settings.settings.delegate.ProfileDelegate
import com.evtedor.livescores.presentation.ui.settings.settings.delegate.SettingsDelegate
import com.evtedor.livescores.presentation.ui.settings.settings.delegate.SocialDelegate
import com.evtedor.livescores.presentation.ui.shared.divider.delegate.BigDividerDelegate
import com.evtedor.livescores.presentation.ui.shared.empty.delegate.EmptyDelegate

open class SettingsAdapter(
        listener: SettingsListener,
    titleDelegateAdapter:TitleDelegateAdapter,
    languageHelper: LanguageHelper)
    : ListDelegateAdapter() {
    init {
        delegatesManager.addDelegate(EmptyDelegate())
        // Only the settings, social and register-or-login delegates receive the listener.
        // ProfileDelegate gets only languageHelper, and the empty and divider delegates get
        // neither.
        delegatesManager.addDelegate(SettingsDelegate(listener,languageHelper))
        delegatesManager.addDelegate(SocialDelegate(listener))
        delegatesManager.addDelegate(ProfileDelegate(languageHelper))
        delegatesManager.addDelegate(BigDividerDelegate())
        delegatesManager.addDelegate(RegisterOrLoginDelegate(listener,languageHelper))
        // The title delegate is received rather than built, so the caller chooses that instance
        // and may share it.
        delegatesManager.addDelegate(titleDelegateAdapter)
    }
}

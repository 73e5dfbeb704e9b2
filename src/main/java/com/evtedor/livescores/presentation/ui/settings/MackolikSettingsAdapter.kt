/*
 * Adds three row delegates for the user profile, profile logout and purchase restore to the base
 * settings list. Each delegate reports to the same listener. A subclass init block runs after the
 * superclass one, so these three are registered after the seven base delegates.
 */
package com.evtedor.livescores.presentation.ui.settings

import com.evtedor.android.adapter.title.TitleDelegateAdapter
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.settings.login.mackolik.delegate.SonuclarUserProfileDelegate
import com.evtedor.livescores.presentation.ui.settings.login.mackolik.delegate.SonuclarUserProfileLogoutDelegate
import com.evtedor.livescores.presentation.ui.shared.billing.RestorePurchaseDelegate
import com.evtedor.livescores.presentation.ui.shared.billing.SonuclarSettingsListener

class MackolikSettingsAdapter(listener: SonuclarSettingsListener,
                              titleDelegateAdapter: TitleDelegateAdapter,
                              languageHelper: LanguageHelper) :
        SettingsAdapter(listener, titleDelegateAdapter, languageHelper) {

    init {
        // The listener is also passed to the base constructor as a SettingsListener, so
        // SonuclarSettingsListener must be a SettingsListener.
        delegatesManager.addDelegate(SonuclarUserProfileDelegate(listener))
        delegatesManager.addDelegate(SonuclarUserProfileLogoutDelegate(listener))
        delegatesManager.addDelegate(RestorePurchaseDelegate(listener))
    }
}

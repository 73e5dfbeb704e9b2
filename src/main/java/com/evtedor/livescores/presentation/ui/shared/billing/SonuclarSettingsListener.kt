package com.evtedor.livescores.presentation.ui.shared.billing

import com.evtedor.livescores.presentation.ui.settings.SettingsListener

/** Taps on the settings list of the app with user profile and restore-purchase rows. */
interface SonuclarSettingsListener : SettingsListener

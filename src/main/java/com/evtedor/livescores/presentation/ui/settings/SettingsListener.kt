package com.evtedor.livescores.presentation.ui.settings

import com.evtedor.livescores.presentation.ui.settings.settings.row.SettingsRow
import com.evtedor.livescores.presentation.ui.settings.settings.row.SocialRow

/** Taps on the settings list's rows; the long presses on licences and privacy are the hidden ad switches. */
interface SettingsListener {
    fun onLoginClicked()
    fun onLogoutClicked()
    fun onProfileClicked()
    fun onRegisterClicked()
    fun onTestAdsPressed()
    fun onBlockAdsPressed()
    fun onSettingsCategoryClicked(category: SettingsRow.Category?)
    fun onSocialMediaClicked(media: SocialRow.Media?)
}

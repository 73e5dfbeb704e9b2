package com.evtedor.livescores.navigator.settings

import android.app.Activity

/** The legal pages, the consent preferences and the installation facts. */
interface LegalSectionNavigator {
    fun navigateToPrivacy(activity: Activity)
    fun navigateToTerms(activity: Activity)
    fun navigateToLicences(activity: Activity)
    fun navigateToConsent(activity: Activity)
    fun showInstallationInfo(activity: Activity): String
}

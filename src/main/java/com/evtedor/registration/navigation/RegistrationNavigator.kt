package com.evtedor.registration.navigation

import androidx.fragment.app.Fragment
import com.evtedor.android.navigation.navigateBack
import com.evtedor.framework.analytics.data.events.EventOrigin

/**
 * Opens the account screens: registration, completing missing details, login and password reset.
 */
interface RegistrationNavigator {
    fun openRegistration(eventOrigin: EventOrigin?)
    fun openCompleteMissingInfo(eventOrigin: EventOrigin?, canOpenLiveScoresAfterCompletion: Boolean?,
                                migrationUrl: String?, dataMigrationUrl: String?, dataFlag: String?)
    fun openLogin(eventOrigin: EventOrigin)
    fun openResetPassword(eventOrigin: EventOrigin)

    /**
     * Leaves the finished account screen, back to the page that opened it.
     */
    fun navigateToLegacyResultPage(fragment: Fragment) = navigateBack(fragment.parentFragmentManager)
}

/*
 * Implements the same four navigation calls by placing each screen on top of a parent view under a
 * fixed tag per screen. Unlike the fragment navigator, login is added without navigating back
 * first. No call has a null path, so every one reaches the parent view.
 */
package com.evtedor.registration.navigation

import com.evtedor.android.ui.ParentView
import com.evtedor.framework.analytics.data.events.EventOrigin
import com.evtedor.registration.view.LoginFragment
import com.evtedor.registration.view.RegistrationFragment
import com.evtedor.registration.view.ResetPasswordFragment

/**
 * This class has no injected constructor and must be built with the parent view that hosts the
 * screens.
 */
class RegistrationParentNavigator(private val parentView: ParentView) : RegistrationNavigator {

    companion object {
        /**
         * Registration and missing-info mode share this tag, since both show RegistrationFragment.
         */
        private const val REGISTRATION_FRAGMENT_TAG = "registrationFragment"
        private const val LOGIN_FRAGMENT_TAG = "loginFragment"
        private const val RESET_PASSWORD_FRAGMENT_TAG = "resetPasswordFragment"
    }

    override fun openRegistration(eventOrigin: EventOrigin?) {
        parentView.addViewOnTop(RegistrationFragment.getInstance(eventOrigin), REGISTRATION_FRAGMENT_TAG)
    }

    override fun openCompleteMissingInfo(eventOrigin: EventOrigin?, canOpenLiveScoresAfterCompletion: Boolean?
                                         , migrationUrl: String?, dataMigrationUrl: String?, dataFlag: String?) {
        // Because the tag matches openRegistration's, the parent view cannot tell the two modes
        // apart by tag.
        parentView.addViewOnTop(RegistrationFragment.getInstanceForMissingInfoMode(eventOrigin, canOpenLiveScoresAfterCompletion, migrationUrl, dataMigrationUrl, dataFlag), REGISTRATION_FRAGMENT_TAG)
    }

    override fun openLogin(eventOrigin: EventOrigin) {
        parentView.addViewOnTop(LoginFragment.getInstance(eventOrigin), LOGIN_FRAGMENT_TAG)
    }

    override fun openResetPassword(eventOrigin: EventOrigin) {
        // The reset-password screen is created with newInstance, while the other screens are
        // created with getInstance.
        parentView.addViewOnTop(ResetPasswordFragment.newInstance(eventOrigin), RESET_PASSWORD_FRAGMENT_TAG)
    }
}

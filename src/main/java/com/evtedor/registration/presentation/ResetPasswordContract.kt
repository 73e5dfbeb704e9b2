/*
 * Defines the reset-password screen. The View toggles the submit button and shows a format error,
 * loading and the outcome; the Presenter reacts to typing, submission and the confirmation.
 */
package com.evtedor.registration.presentation

import com.evtedor.framework.analytics.data.events.EventOrigin
import com.evtedor.livescores.presentation.mvp.base.MvpPresenter
import com.evtedor.livescores.presentation.mvp.base.MvpView

interface ResetPasswordContract {

    interface View : MvpView {
        fun showLoading()
        fun hideLoading()
        /**
         * Takes an app name to show in the confirmation.
         */
        fun showResetConfirmation(appName: String)
        fun activateSubmitButton()
        fun deactivateSubmitButton()
        fun showIncorrectEmailFormat()
        fun hideEmailError()
        fun showError()
    }

    interface Presenter : MvpPresenter<View> {
        fun onEmailChanged(email: String)
        fun onFormSubmitted(email: String)
        fun onNewPasswordSent(email: String, eventOrigin: EventOrigin)
    }
}

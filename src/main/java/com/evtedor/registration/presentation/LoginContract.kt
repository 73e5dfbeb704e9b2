/*
 * Defines the login screen's two sides. The View shows a loading state, a signed-in user or an
 * ErrorType. The Presenter takes the screen's actions, from email and social sign-in to
 * navigation.
 */
package com.evtedor.registration.presentation

import android.content.Intent
import com.evtedor.framework.analytics.data.events.EventOrigin
import com.evtedor.livescores.presentation.mvp.base.MvpPresenter
import com.evtedor.livescores.presentation.mvp.base.MvpView
import com.evtedor.user.data.UserData
import com.evtedor.user.data.error.ErrorType
import com.evtedor.user.social.SocialNetwork

interface LoginContract {

    interface View : MvpView {
        fun showLoading()
        fun hideLoading()
        fun displayLoginSuccess(user: UserData)
        fun showError(errorType: ErrorType)
    }

    interface Presenter : MvpPresenter<View> {
        fun onLogin(email: String, password: String)
        fun onRegister(eventOrigin: EventOrigin)
        fun onForgottenPassword(eventOrigin: EventOrigin)
        fun onCompleteMissingInfo(eventOrigin: EventOrigin)
        fun onSocialLoginSelected(socialNetwork: SocialNetwork, eventOrigin: EventOrigin)
        /**
         * Receives the request code, result code and possibly null Intent of an activity result so
         * that a social sign-in can finish.
         */
        fun onSocialRegistrationActivityResult(requestCode: Int, resultCode: Int, intent: Intent?)
        fun onResendVerification(email: String): Boolean
        fun navigateToHomePage()
    }
}

/*
 * Checks the typed address against Android's email pattern on every change to enable or disable
 * submit. It checks again on submit, and only then schedules AuthenticationAPI.resetPassword keyed
 * by the presenter, reporting either a confirmation or a generic error. Leaving the confirmation
 * goes through RegistrationNavigator.openLogin.
 */
package com.evtedor.registration.presentation

import android.util.Patterns
import com.evtedor.android.scheduler.Scheduler
import com.evtedor.framework.analytics.data.events.EventOrigin
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.mvp.base.BaseMvpPresenter
import com.evtedor.livescores.presentation.mvp.base.performBounded
import com.evtedor.registration.navigation.RegistrationNavigator
import com.evtedor.user.authentication.AuthenticationAPI
import javax.inject.Inject

/**
 * Asks the auth server to mail a new password; submit is active only for a well-formed address.
 */
class ResetPasswordPresenter @Inject constructor(private val authenticationAPI: AuthenticationAPI,
                                                 private val scheduler: Scheduler,
                                                 private val languageHelper: LanguageHelper,
                                                 private val registrationNavigator: RegistrationNavigator)
    : BaseMvpPresenter<ResetPasswordContract.View>(), ResetPasswordContract.Presenter {

    override fun attachView(view: ResetPasswordContract.View) {
        super.attachView(view)
        // Submit starts disabled until onEmailChanged sees a valid address.
        view.deactivateSubmitButton()
    }

    override fun onEmailChanged(email: String) = performBounded {
        // Any earlier format error is cleared as soon as the text changes.
        view.hideEmailError()
        if (isValid(email)) view.activateSubmitButton() else view.deactivateSubmitButton()
    }

    override fun onFormSubmitted(email: String) {
        if (!isValid(email)) {
            performBounded { view.showIncorrectEmailFormat() }
            return
        }
        performBounded { view.showLoading() }
        scheduler.schedule(this, authenticationAPI.resetPassword(email.trim()), {
            performBounded {
                view.hideLoading()
                view.showResetConfirmation(languageHelper.getAppNameAndSplash())
            }
        }, {
            performBounded {
                view.hideLoading()
                view.showError()
            }
        })
    }

    /**
     * The email is not used; only eventOrigin goes to the login screen.
     */
    override fun onNewPasswordSent(email: String, eventOrigin: EventOrigin) = registrationNavigator.openLogin(eventOrigin)

    override fun destroy() {
        super.destroy()
        // Cancels the request scheduled under this presenter.
        scheduler.unsubscribeFor(this)
    }

    private fun isValid(email: String) = Patterns.EMAIL_ADDRESS.matcher(email.trim()).matches()
}

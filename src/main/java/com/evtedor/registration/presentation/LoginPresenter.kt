/*
 * Drives sign-in. onLogin and onSocialRegistrationActivityResult each schedule a login on the
 * Scheduler under one shared key, and both end in onLoginSuccess or handleError. Those two update
 * the view, and on success the UserContainer also goes to RegistrationStatusSender. A social
 * sign-in is split over two calls: onSocialLoginSelected starts it and sets a flag, and only a
 * later activity result with that flag set becomes a login. The remaining actions hand off to
 * RegistrationNavigator, AuthenticationAPI or the injected subject.
 */
package com.evtedor.registration.presentation

import android.content.Intent
import com.evtedor.android.scheduler.Scheduler
import com.evtedor.framework.analytics.data.events.EventOrigin
import com.evtedor.framework.analytics.data.events.user.AuthenticationStage
import com.evtedor.framework.analytics.events.registration.RegistrationEventsAnalyticsLogger
import com.evtedor.livescores.presentation.mvp.base.BaseMvpPresenter
import com.evtedor.livescores.presentation.mvp.base.performBounded
import com.evtedor.livescores.presentation.ui.base.RootFragmentChild
import com.evtedor.registration.action.RegisterUser
import com.evtedor.registration.event.RegistrationStatusSender
import com.evtedor.registration.navigation.RegistrationNavigator
import com.evtedor.user.authentication.AuthenticationAPI
import com.evtedor.user.data.UserContainer
import com.evtedor.user.data.error.AuthenticationException
import com.evtedor.user.data.error.ErrorType
import com.evtedor.user.social.SocialNetwork
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

/**
 * Signs in with email and password or a social network; a signed-in user is published on the
 * registration stream.
 */
class LoginPresenter @Inject constructor(private val publisher: PublishSubject<RootFragmentChild>,
                                         private val authenticationAPI: AuthenticationAPI,
                                         private val registerUser: RegisterUser,
                                         private val scheduler: Scheduler,
                                         private val registrationStatusSender: RegistrationStatusSender,
                                         private val registrationNavigator: RegistrationNavigator,
                                         private val logger: RegistrationEventsAnalyticsLogger)
    : BaseMvpPresenter<LoginContract.View>(), LoginContract.Presenter {

    /**
     * Set when a social sign-in starts here and cleared on the first activity result, so results
     * that onSocialLoginSelected did not precede are ignored.
     */
    private var socialLoginStarted = false
    /**
     * Subscription key built from the presenter's own string form. Both login paths use it, so
     * each new attempt cancels the previous one and destroy cancels whichever is pending.
     */
    private val loginSubscriber = "{$this}\$1"

    override fun onLogin(email: String, password: String) {
        performBounded { view.showLoading() }
        scheduler.unsubscribeFor(loginSubscriber)
        scheduler.schedule(loginSubscriber, authenticationAPI.authenticate(email, password), ::onLoginSuccess, ::handleError)
    }

    override fun onSocialLoginSelected(socialNetwork: SocialNetwork, eventOrigin: EventOrigin) {
        logger.socialNetworkAuthentication(AuthenticationStage.BEGIN, socialNetwork.name, eventOrigin)
        performBounded { view.showLoading() }
        socialLoginStarted = true
        // The outcome is not taken from this call; the login is scheduled later from the activity
        // result.
        registerUser.execute(socialNetwork)
    }

    override fun onSocialRegistrationActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        if (!socialLoginStarted) return
        socialLoginStarted = false
        scheduler.unsubscribeFor(loginSubscriber)
        scheduler.schedule(loginSubscriber, registerUser.execute(requestCode, resultCode, intent), ::onLoginSuccess, ::handleError)
    }

    override fun onRegister(eventOrigin: EventOrigin) {
        logger.registrationProcessStarted(eventOrigin)
        registrationNavigator.openRegistration(eventOrigin)
    }

    override fun onForgottenPassword(eventOrigin: EventOrigin) = registrationNavigator.openResetPassword(eventOrigin)

    override fun onCompleteMissingInfo(eventOrigin: EventOrigin) =
            registrationNavigator.openCompleteMissingInfo(eventOrigin, true, null, null, null)

    override fun onResendVerification(email: String): Boolean = authenticationAPI.resendVerification(email)

    override fun navigateToHomePage() = publisher.onNext(RootFragmentChild.FRAGMENT_MATCHES_LIST)

    override fun destroy() {
        super.destroy()
        // Cancels any login still scheduled under loginSubscriber.
        scheduler.unsubscribeFor(loginSubscriber)
    }

    private fun onLoginSuccess(userContainer: UserContainer) {
        performBounded {
            view.hideLoading()
            userContainer.userData?.let { view.displayLoginSuccess(it) }
        }
        // Sent outside performBounded, and even when userData is null, whereas the success message
        // needs non-null userData.
        registrationStatusSender.sendStatus(userContainer)
    }

    private fun handleError(throwable: Throwable) = performBounded {
        view.hideLoading()
        // Any throwable other than AuthenticationException is shown as ErrorType.UNKNOWN.
        view.showError((throwable as? AuthenticationException)?.errorType ?: ErrorType.UNKNOWN)
    }
}

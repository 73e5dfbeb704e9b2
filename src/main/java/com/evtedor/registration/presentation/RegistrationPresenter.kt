/*
 * Runs the registration and profile-completion screens. Each request shows a loading state, hands
 * work from RegisterUser or AuthenticationAPI to the Scheduler under a string key, and sends the
 * result or error back to a matching view method. One key serves social login, sign-up,
 * missing-info completion and the cities lookup; the other serves only the favourite team search.
 * Every scheduled call first unsubscribes its key. Social login takes two steps:
 * onSocialRegistrationSelected sets a flag, and onSocialRegistrationActivityResult acts only while
 * that flag is set.
 */
package com.evtedor.registration.presentation

import android.content.Intent
import com.evtedor.android.scheduler.Scheduler
import com.evtedor.framework.analytics.adjust.AdjustSender
import com.evtedor.framework.analytics.data.events.EventOrigin
import com.evtedor.framework.analytics.data.events.user.AuthenticationStage
import com.evtedor.framework.analytics.events.registration.RegistrationEventsAnalyticsLogger
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.mvp.base.BaseMvpPresenter
import com.evtedor.livescores.presentation.mvp.base.performBounded
import com.evtedor.livescores.presentation.ui.base.RootFragmentChild
import com.evtedor.registration.action.RegisterUser
import com.evtedor.registration.event.RegistrationStatusSender
import com.evtedor.user.authentication.AuthenticationAPI
import com.evtedor.user.data.FavoriteTeam
import com.evtedor.user.data.UserContainer
import com.evtedor.user.data.error.AuthenticationException
import com.evtedor.user.data.error.ErrorType
import com.evtedor.user.repository.UserRepository
import com.evtedor.user.social.SocialNetwork
import io.reactivex.subjects.PublishSubject
import java.net.URLEncoder
import javax.inject.Inject

class RegistrationPresenter @Inject constructor(private val publisher: PublishSubject<RootFragmentChild>,
                                                private val registerUser: RegisterUser,
                                                private val scheduler: Scheduler,
                                                private val registrationStatusSender: RegistrationStatusSender,
                                                private val logger: RegistrationEventsAnalyticsLogger,
                                                private val authenticationAPI : AuthenticationAPI,
                                                private val userRepository: UserRepository,
                                                private val adjustSender: AdjustSender,
                                                private val languageHelper: LanguageHelper)
    : BaseMvpPresenter<RegistrationContract.View>(), RegistrationContract.Presenter {

    /**
     * Set when a social flow begins and cleared when its activity result is handled, so results
     * from flows this presenter did not start are ignored.
     */
    private var socialLoginStarted = false
    /**
     * Both keys embed this presenter's string form and differ only in their literal suffix, "$1"
     * or "$2", which keeps the two groups of subscriptions apart in the Scheduler.
     */
    private val registrationSubscriber = "{" + this + "}"+"$1"
    private val userDataSubscriber = "{" + this + "}"+"$2"
    /**
     * Stays empty until setBaseUrl is called; getFavoriteTeamList and getCitiesList simply
     * concatenate it in front of their paths.
     */
    private var baseURL : String = ""

    /**
     * The value returned by execute(socialNetwork) is not used here; the outcome arrives later
     * through onSocialRegistrationActivityResult, which is why the flag is set.
     */
    override fun onSocialRegistrationSelected(socialNetwork: SocialNetwork, eventOrigin: EventOrigin) {
        logger.socialNetworkAuthentication(AuthenticationStage.BEGIN, socialNetwork.name, eventOrigin)
        startLoading()
        socialLoginStarted = true
        registerUser.execute(socialNetwork)
    }

    /**
     * Clearing the flag before scheduling means a second result for the same flow returns early.
     * The Intent is turned into a request by registerUser and scheduled on the registration key.
     */
    override fun onSocialRegistrationActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        if (!socialLoginStarted) {
            return
        }
        // Loading is hidden before the follow-up request is scheduled, and nothing shows it again
        // while that request runs.
        stopLoading()
        socialLoginStarted = false
        scheduler.unsubscribeFor(registrationSubscriber)
        scheduler.schedule(registrationSubscriber, registerUser.execute(requestCode, resultCode, intent),
                { onRegistrationStatusReceive(it, false) },
                { handleError(it) })
    }

    /**
     * Unsubscribes both keys after the base teardown, so no callback reaches the view afterwards.
     */
    override fun destroy() {
        super.destroy()
        unsubscribe()
    }

    override fun pause() {}

    override fun resume() {}

    /**
     * Unlike the view?. calls elsewhere, these two helpers reach the view through performBounded.
     */
    private fun startLoading() {
        performBounded {
            view.showLoading()
        }
    }

    private fun stopLoading() {
        performBounded {
            view.hideLoading()
        }
    }

    /**
     * Shows login success only when userData is non-null, but always forwards the whole container
     * to registrationStatusSender.
     */
    private fun onRegistrationStatusReceive(userContainer: UserContainer, isAuth: Boolean) {
        view?.hideLoading()
        userContainer.userData?.let { view?.displayLoginSuccess(it) }
        registrationStatusSender.sendStatus(userContainer)
    }

     /**
      * Result handler for registerUser; it hides loading and passes the integer status through to
      * the view unchanged.
      */
     fun onRegistrationStatusReceive(registrationStatus: Int) {
        view?.hideLoading()
        view?.showRegistrationResult(registrationStatus)

    }

     /**
      * Result handler for registerNewUser, mirroring the one above with the view's
      * new-registration method.
      */
     fun onNewRegistrationStatusReceive(registrationStatus: Int) {
        view?.hideLoading()
        view?.showNewRegistrationResult(registrationStatus)

    }

     /**
      * Result handler for completeMissingInfo.
      */
     fun onCompleteMissingInfoStatusReceive(registrationStatus: Int) {
        view?.hideLoading()
        view?.showCompleteMissingInfoResult(registrationStatus)

    }

     /**
      * Result handler for completeNewMissingInfo.
      */
     fun onCompleteNewMissingInfoStatusReceive(registrationStatus: Int) {
        view?.hideLoading()
        view?.showCompleteNewMissingInfoResult(registrationStatus)

    }

    private fun unsubscribe() {
        scheduler.unsubscribeFor(registrationSubscriber)
        scheduler.unsubscribeFor(userDataSubscriber)
    }

    override fun setBaseUrl(baseBuildURL: String) {
        baseURL = baseBuildURL
    }

    /**
     * Sends the full sign-up form on the registration key, which replaces any pending social
     * result, registration or cities request.
     */
    override fun registerNewUser(name: String,
                                 lastName: String,
                                 username: String,
                                 email: String,
                                 phoneNumber : String,
                                 tckn : String,
                                 dateOfBirth: String,
                                 city: String,
                                 district: String?,
                                 gender: Int,
                                 password: String,
                                 acceptsMarketing: Boolean) {
        view?.showLoading()

        scheduler.unsubscribeFor(registrationSubscriber)
        scheduler.schedule(registrationSubscriber,
                registerUser.execute(name, lastName, username, email, phoneNumber, tckn, dateOfBirth, city, district, gender, password, acceptsMarketing),
                { onNewRegistrationStatusReceive(it) },
                { handleError(it) })
    }

    /**
     * Shorter sign-up with four fields; its status goes to onRegistrationStatusReceive(Int), not
     * the new-registration handler.
     */
    override fun registerUser(name: String, username: String, email: String, password: String) {
        view?.showLoading()

        scheduler.unsubscribeFor(registrationSubscriber)
        scheduler.schedule(registrationSubscriber,
                registerUser.execute(name, username, email, password),
                { onRegistrationStatusReceive(it) },
                { handleError(it) })
    }

    override fun completeMissingInfo(name: String, username: String) {
        view?.showLoading()

        scheduler.unsubscribeFor(registrationSubscriber)
        scheduler.schedule(registrationSubscriber,
                authenticationAPI.completeMissingInfo(name, username),
                { onCompleteMissingInfoStatusReceive(it) },
                { handleError(it) })
    }

    /**
     * Same fields as registerNewUser, but sent through AuthenticationAPI with the selected
     * language code appended as the last argument.
     */
    override fun completeNewMissingInfo(name: String,
                                        lastName: String,
                                        username: String,
                                        email: String,
                                        phoneNumber : String,
                                        tckn : String,
                                        dateOfBirth: String,
                                        city: String,
                                        district: String?,
                                        gender: Int,
                                        password: String,
                                        acceptsMarketing: Boolean) {
        view?.showLoading()

        scheduler.unsubscribeFor(registrationSubscriber)
        scheduler.schedule(registrationSubscriber,
                authenticationAPI.completeNewMissingInfo(name, lastName, username, email, phoneNumber, tckn, dateOfBirth, city, district, gender, password, acceptsMarketing,languageHelper.getSelectedLanguageCode()),
                { onCompleteNewMissingInfoStatusReceive(it) },
                { handleError(it) })
    }

    /**
     * Calls the API directly and returns its value to the caller, with no Scheduler key and no
     * loading state; the two phone methods below work the same way.
     */
    override fun onResendVerification(email: String): Boolean {
        return authenticationAPI.resendVerification(email)
    }

    /**
     * Emits the matches list on the shared publisher for whichever observer switches the root
     * fragment.
     */
    override fun navigateToHomePage() {
        publisher.onNext(RootFragmentChild.FRAGMENT_MATCHES_LIST)
    }

    override fun verifyPhoneNumber(phoneNumber: String, verificationCode: Int): Int {
        return authenticationAPI.verifyPhoneNumber(phoneNumber, verificationCode)
    }

    override fun resendVerifyPhoneVerification(phoneNumber: String): Boolean {
        return authenticationAPI.resendVerifyPhoneVerification(phoneNumber)
    }

    override fun getFavoriteTeamList(userInput: String) {
        // This call uses userDataSubscriber, so it leaves the registration calls and getCitiesList
        // running. Starting a new search clears the previous search's subscription.
        scheduler.unsubscribeFor(userDataSubscriber)
        // For example, userInput "real madrid" is encoded by URLEncoder to "real+madrid", giving
        // baseURL + "/soccer/api/search/?search=real+madrid&searchtypes=1&language=tr".
        scheduler.schedule(userDataSubscriber,
                registerUser.executeFavTeamList(baseURL+"/soccer/api/search/?search="+URLEncoder.encode(userInput, "UTF-8")+"&searchtypes=1&language=tr"),
                { onFavoriteTeamListReceive(it) },
                { handleError(it) })
    }

    /**
     * Shares registrationSubscriber, so starting this lookup unsubscribes a pending registration
     * request, and a registration call unsubscribes this lookup.
     */
    override fun getCitiesList() {
        scheduler.unsubscribeFor(registrationSubscriber)
        scheduler.schedule(registrationSubscriber,
                registerUser.executeCities(baseURL+"/search-service/cities"),
                { onCitiesListReceive(it) },
                { handleError(it) })
    }

     /**
      * Reaches the view with view rather than view?., unlike the status handlers, and shows only
      * the teams nested in it.data.
      */
     fun onFavoriteTeamListReceive(it: FavoriteTeam) {

        view.showFavoriteTeamList(it.data.teams)

    }

     /**
      * Passes the city names to the view exactly as received.
      */
     fun onCitiesListReceive(it: List<String>) {

        view.showCitiesList(it)


    }


    /**
     * Every scheduled call uses this handler. It hides loading first. An AuthenticationException
     * shows its errorType, and HAS_MISSING_INFO also switches the view into missing-info mode. Any
     * other throwable gets the generic showError().
     */
    private fun handleError(throwable: Throwable) {
        view?.hideLoading()
        if (throwable is AuthenticationException) {
            view?.showError(throwable.errorType)

            if (throwable.errorType == ErrorType.HAS_MISSING_INFO) {
                view?.switchMissingInfoMode()
            }
        } else {
            view?.showError()

        }
    }

    companion object
}

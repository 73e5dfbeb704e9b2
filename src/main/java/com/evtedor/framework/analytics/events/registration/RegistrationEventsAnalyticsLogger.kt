/*
 * Reports log-in and registration progress. Start events and authentication events carry the
 * origin's parameter map, and authentication events also carry the stage string. The three
 * screen-display calls are plain page views. Nothing is kept between calls.
 */
package com.evtedor.framework.analytics.events.registration

import com.evtedor.framework.analytics.AnalyticsLoggersMediator
import com.evtedor.framework.analytics.data.events.EventOrigin
import com.evtedor.framework.analytics.data.events.user.AuthenticationStage
import javax.inject.Inject
import javax.inject.Singleton

/** Log-in and registration steps, each with the screen the user came from. */
interface RegistrationEventsAnalyticsLogger {
    fun emailAuthentication(stage: AuthenticationStage, origin: EventOrigin)
    fun loginProcessStarted(origin: EventOrigin)
    fun onLoginScreenDisplay()
    fun onPasswordScreenDisplay()
    fun onRegistrationScreenDisplay()
    fun registrationProcessStarted(origin: EventOrigin)
    fun socialNetworkAuthentication(stage: AuthenticationStage, socialNetwork: String, origin: EventOrigin)
}

@Singleton
class DefaultRegistrationEventsAnalyticsLogger @Inject constructor(
    private val mediator: AnalyticsLoggersMediator
) : RegistrationEventsAnalyticsLogger {
    /**
     * The origin parameters come first and stage is added on top;
     * emailAuthentication(AuthenticationStage.BEGIN, origin) sends stage "Begin".
     */
    override fun emailAuthentication(stage: AuthenticationStage, origin: EventOrigin) =
        mediator.send("Email_Authentication", origin.toParameters() + ("stage" to stage.stage))
    override fun loginProcessStarted(origin: EventOrigin) = mediator.send("Login_Started", origin.toParameters())
    /**
     * The three display methods send page views named Login, Login_Password and Registration, with
     * no parameters.
     */
    override fun onLoginScreenDisplay() = mediator.sendPageView("Login")
    override fun onPasswordScreenDisplay() = mediator.sendPageView("Login_Password")
    override fun onRegistrationScreenDisplay() = mediator.sendPageView("Registration")
    override fun registrationProcessStarted(origin: EventOrigin) = mediator.send("Registration_Started", origin.toParameters())
    /**
     * Adds stage and network to the origin map; SUCCESSFUL_REGISTRATION with network "x" sends
     * stage "Successful_Registration" and network "x".
     */
    override fun socialNetworkAuthentication(stage: AuthenticationStage, socialNetwork: String, origin: EventOrigin) =
        mediator.send("Social_Authentication", origin.toParameters() + mapOf("stage" to stage.stage, "network" to socialNetwork))
}

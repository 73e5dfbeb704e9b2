package com.evtedor.registration.event

import com.evtedor.user.data.UserContainer
import io.reactivex.subjects.Subject
import javax.inject.Inject

/**
 * Publishes a login or logout on the app-wide registration stream.
 */
class ObservableRegistrationStatusSender @Inject constructor(private val registrationEvent: Subject<UserContainer>) : RegistrationStatusSender {
    override fun sendStatus(userContainer: UserContainer) = registrationEvent.onNext(userContainer)
}

package com.evtedor.user.logout

import com.evtedor.user.data.UserContainer
import com.evtedor.user.data.UserData
import com.evtedor.user.repository.UserRepository
import io.reactivex.Completable
import io.reactivex.subjects.Subject
import javax.inject.Inject

/**
 * Forgets the stored account and tells the registration stream that nobody is signed in.
 */
class LogoutService @Inject constructor(
        private val userRepository: UserRepository,
        private val registrationEvent: Subject<UserContainer>
) : LogoutAPI {
    override fun logout(): Completable = Completable.fromAction {
        userRepository.save(UserData())
        registrationEvent.onNext(UserContainer())
    }
}

/*
 * Dagger module in the singleton component that wires the login-state stream. One BehaviorSubject
 * holds the latest UserContainer and is seeded from the stored user. It is exposed as a Subject
 * for code that publishes changes and as an Observable for listeners. The module also binds the
 * login-status and registration-status interfaces to their concrete classes.
 */
package com.evtedor.registration.composition

import com.evtedor.registration.action.UserLoginStatus
import com.evtedor.registration.action.UserLoginStatusObservable
import com.evtedor.registration.event.ObservableRegistrationStatusSender
import com.evtedor.registration.event.RegistrationStatusSender
import com.evtedor.user.data.UserContainer
import com.evtedor.user.repository.UserRepository
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class RegistrationEventsModule {
    /**
     * Scoped as a singleton, so every consumer of the Subject or the unscoped Observable provider
     * shares this one instance.
     */
    @Provides @Singleton fun provideRegistrationEvent(userRepository: UserRepository): Subject<UserContainer> {
        val publishSubject = BehaviorSubject.create<UserContainer>()
        val currentUser = userRepository.retrieve()
        // A stored user who is not logged in becomes null, so the seed is an empty container,
        // which UserLoginStatusObservable treats as logged out.
        val activeUser = if (currentUser.isLoggedIn) currentUser else null
        // BehaviorSubject replays this latest value to each new subscriber, so listeners learn the
        // current state at once.
        publishSubject.onNext(UserContainer(activeUser))

        return publishSubject
    }

    @Provides fun provideRegistrationObservable(subject: Subject<UserContainer>): Observable<UserContainer> = subject
    @Provides fun provideUserUseCase(userUseCaseObservable: UserLoginStatusObservable): UserLoginStatus = userUseCaseObservable
    @Provides fun providesRegistrationStatusSender(observableRegistrationStatusSender: ObservableRegistrationStatusSender):
            RegistrationStatusSender = observableRegistrationStatusSender
}

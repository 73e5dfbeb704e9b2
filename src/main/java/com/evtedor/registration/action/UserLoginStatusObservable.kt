/*
 * Turns a stream of user containers into login and logout callbacks. Observe stores both callbacks
 * and subscribes through the scheduler, and each emission invokes exactly one of them. Destroy
 * resets them to no-ops and unsubscribes.
 */
package com.evtedor.registration.action

import com.evtedor.android.scheduler.Scheduler
import com.evtedor.user.data.UserContainer
import io.reactivex.Observable
import javax.inject.Inject

class UserLoginStatusObservable @Inject constructor(private val observableUser: Observable<UserContainer>,
                                                    private val scheduler: Scheduler): UserLoginStatus {

    private var onLogout: () -> Unit = {}
    private var onLogin: (String) -> Unit = {}

    override fun observe(onLogout: () -> Unit, onLogin: (String) -> Unit) {
        this.onLogout = onLogout
        this.onLogin = onLogin
        // The callbacks are stored before subscribing, so a value emitted immediately on
        // subscription already reaches them.
        scheduler.schedule(this, observableUser, ::onUserStatusReceived)
    }

    private fun onUserStatusReceived(userContainer: UserContainer) {
        val user = userContainer.userData
        // A user that is present but not logged in counts as logged out. A missing email is
        // reported to onLogin as an empty string.
        if (user != null && user.isLoggedIn) {
            onLogin(user.email ?: "")
        } else {
            onLogout()
        }
    }

    override fun destroy() {
        // Replacing the callbacks with no-ops drops the references to the caller's lambdas.
        onLogout = {}
        onLogin = {}
        scheduler.unsubscribeFor(this)
    }
}

package com.evtedor.registration.action

/**
 * Reports the signed-in state: onLogin with the user's email, onLogout when nobody is signed in.
 */
interface UserLoginStatus {
    fun observe(onLogout: () -> Unit, onLogin: (String) -> Unit)
    fun destroy()
}

package com.evtedor.livescores.gigya

/**
 * The Gigya account that unlocks the tables: whether one is signed in, and its sign-in screen.
 */
interface GigyaHelper {
    fun isLoggedIn(): Boolean
    fun gigyaLogin()
}

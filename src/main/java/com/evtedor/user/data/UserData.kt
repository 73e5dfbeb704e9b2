package com.evtedor.user.data

/**
 * The signed-in account as stored on the device; a user without a token is signed out.
 */
data class UserData(
        val email: String? = null,
        val name: String? = null,
        val avatarUrl: String? = null,
        val uid: Int = 0,
        val token: String? = null,
        val refreshToken: String? = null,
        val fullName: String? = null
) {
    val isLoggedIn: Boolean
        get() = !token.isNullOrBlank()
}

package com.evtedor.user.data

/**
 * Answer of the auth server's login, register, social login and refresh calls. [status] 0 is a
 * signed-in user; the other codes are the account states the callers map to errors.
 */
data class AuthenticationResponse(
        val id: Int = 0,
        val status: Int = -1,
        val token: String? = null,
        val refreshToken: String? = null,
        val hasPhone: Boolean? = null,
        val user: UserInfo? = null
)

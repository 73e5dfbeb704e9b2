package com.evtedor.user.data

/**
 * Answer of the phone registration: [error] 0 means the PIN was sent.
 */
data class RegisterAuthenticationResponse(val error: Int = -1, val token: String? = null)

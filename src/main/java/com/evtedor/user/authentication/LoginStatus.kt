package com.evtedor.user.authentication

/**
 * Whether a sign-in created the account just now.
 */
data class LoginStatus(val isNewRegistration: Boolean)

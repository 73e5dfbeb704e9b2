package com.evtedor.user.data

/**
 * Carries the current user through the registration stream; a null user means signed out.
 */
data class UserContainer(val userData: UserData? = null)

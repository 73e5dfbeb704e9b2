package com.evtedor.livescores.preferences

/**
 * Profile values from a sign-in; any of the three may be null.
 */
data class GigyaUserProfile(val username: String?, val email: String?, val profilePictureUrl: String?)

package com.evtedor.livescores.preferences

/**
 * Contract for persisting a sign-in profile, as GigyaUserProfilManager does.
 */
interface GigyaUserProfileHelper {
    fun saveUserProfile(profile: GigyaUserProfile)
}

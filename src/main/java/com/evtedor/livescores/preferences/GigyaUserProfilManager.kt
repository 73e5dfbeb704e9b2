/*
 * Writes the three profile fields under fixed preference keys in one batched edit.
 */
package com.evtedor.livescores.preferences

import android.content.SharedPreferences

/**
 * Keeps the profile of the last Gigya sign-in in the shared preferences.
 */
class GigyaUserProfilManager(private val preferences: SharedPreferences) : GigyaUserProfileHelper {
    override fun saveUserProfile(profile: GigyaUserProfile) {
        // apply() writes asynchronously, and a null field is stored as a removal of its key.
        preferences.edit()
                .putString(USERNAME, profile.username)
                .putString(EMAIL, profile.email)
                .putString(PICTURE, profile.profilePictureUrl)
                .apply()
    }

    /**
     * All keys share the gigya.profile prefix; renaming one leaves values saved under the old key
     * unread.
     */
    private companion object {
        const val USERNAME = "gigya.profile.username"
        const val EMAIL = "gigya.profile.email"
        const val PICTURE = "gigya.profile.pictureUrl"
    }
}

/*
 * Stores the user as Gson JSON under one preferences key and derives login state and token from
 * it. A saved token, the liked comment ids and a synced flag live under their own keys. save
 * decides from the stored user which of those to clear, and the like methods copy the set before
 * changing it.
 */
package com.evtedor.registration.repository

import android.content.SharedPreferences
import com.evtedor.livescores.preferences.DataManager
import com.evtedor.livescores.preferences.favourite.NetmeraFavoriteManager
import com.evtedor.user.data.UserData
import com.evtedor.user.repository.UserRepository
import com.google.gson.Gson
import dagger.Lazy
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Keeps the user in the app's shared preferences. Saving another account (or signing out) drops
 * the liked comment ids, which are then read again from the forum.
 */
@Singleton
class UserPreferencesRepository @Inject constructor(
        private val preferences: SharedPreferences,
        private val dataManager: DataManager,
        private val netmeraFavoriteManager: Lazy<NetmeraFavoriteManager>
) : UserRepository {

    private val gson = Gson()

    /**
     * Missing or unparsable JSON gives a default UserData rather than null.
     */
    override fun retrieve(): UserData =
            preferences.getString(USER_KEY, null)?.let { runCatching { gson.fromJson(it, UserData::class.java) }.getOrNull() }
                    ?: UserData()

    override fun save(userData: UserData) {
        val editor = preferences.edit().putString(USER_KEY, gson.toJson(userData))
        // retrieve still sees the previous user here, since the edit is not applied yet. For
        // example, uid "a" replaced by "b" clears the likes and marks them unsynced.
        if (userData.uid != retrieve().uid || !userData.isLoggedIn) {
            editor.remove(LIKES_KEY).putBoolean(LIKES_SYNCED_KEY, false)
        }
        // Saving a signed-out user also drops the saved token.
        if (!userData.isLoggedIn) editor.remove(SAVED_TOKEN_KEY)
        editor.apply()
    }

    override fun isLoggedIn(): Boolean = retrieve().isLoggedIn

    override fun getUserToken(): String? = retrieve().token

    override fun getSavedToken(): String? = preferences.getString(SAVED_TOKEN_KEY, null)

    override fun saveToken(token: String) {
        preferences.edit().putString(SAVED_TOKEN_KEY, token).apply()
    }

    /**
     * An empty string when DataManager has no UUID.
     */
    override fun getDeviceId(): String = dataManager.getUUID() ?: ""

    override fun netmeraVerifiedUserUpdate() {
        netmeraFavoriteManager.get().updateVerifiedUser()
    }

    /**
     * True only for a signed-in user whose likes have not been set since they were last cleared.
     */
    override fun shouldSyncCommentLikes(): Boolean = isLoggedIn() && !preferences.getBoolean(LIKES_SYNCED_KEY, false)

    override fun setCommentLikes(likes: Set<String>) {
        preferences.edit().putStringSet(LIKES_KEY, HashSet(likes)).putBoolean(LIKES_SYNCED_KEY, true).apply()
    }

    override fun saveCommentLike(id: Int) = changeLikes { it.add(id.toString()) }

    override fun saveCommentUnlike(id: Int) = changeLikes { it.remove(id.toString()) }

    private fun changeLikes(change: (MutableSet<String>) -> Unit) {
        // Copied because the set SharedPreferences returns must not be modified in place.
        val likes = HashSet(preferences.getStringSet(LIKES_KEY, emptySet()) ?: emptySet())
        change(likes)
        preferences.edit().putStringSet(LIKES_KEY, likes).apply()
    }

    private companion object {
        const val USER_KEY = "registration.user"
        const val SAVED_TOKEN_KEY = "registration.savedToken"
        const val LIKES_KEY = "registration.commentLikes"
        const val LIKES_SYNCED_KEY = "registration.commentLikesSynced"
    }
}

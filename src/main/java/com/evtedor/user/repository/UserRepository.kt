package com.evtedor.user.repository

import com.evtedor.user.data.UserData

/**
 * The signed-in user and what belongs to the account on this device: tokens and comment likes.
 */
interface UserRepository {
    fun retrieve(): UserData
    fun save(userData: UserData)
    fun isLoggedIn(): Boolean
    fun getUserToken(): String?
    fun getSavedToken(): String?
    fun saveToken(token: String)
    fun getDeviceId(): String
    fun netmeraVerifiedUserUpdate()
    fun shouldSyncCommentLikes(): Boolean
    fun setCommentLikes(likes: Set<String>)
    fun saveCommentLike(id: Int)
    fun saveCommentUnlike(id: Int)
}

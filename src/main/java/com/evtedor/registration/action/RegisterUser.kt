/*
 * Declares the registration operations: starting a social sign-in, turning an activity result into
 * a user container, two sign-up variants that each yield an integer, and loading favorite teams or
 * cities from a URL the caller supplies.
 */
package com.evtedor.registration.action

import android.content.Intent
import com.evtedor.user.data.FavoriteTeam
import com.evtedor.user.data.UserContainer
import com.evtedor.user.social.SocialNetwork
import io.reactivex.Single

interface RegisterUser {
    fun execute(socialNetwork: SocialNetwork)
    /**
     * Takes the request code, result code and data delivered to an activity's result callback.
     */
    fun execute(requestCode: Int, resultCode: Int, result: Intent?): Single<UserContainer>
    fun execute(name: String, username: String, email: String, password: String): Single<Int>
    fun execute(name: String, lastName: String, username: String, email: String, phoneNumber: String, tckn: String,
                dateOfBirth: String, city: String, town: String?, gender: Int, password: String, kvkkIsApproved: Boolean): Single<Int>
    fun executeFavTeamList(url: String): Single<FavoriteTeam>
    fun executeCities(url: String): Single<List<String>>
}

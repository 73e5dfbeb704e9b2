/*
 * Declares the authentication operations the user module calls: email and phone registration,
 * login by credentials or social network, password reset, verification resends, city and
 * favourite-team lookups, and completion of missing profile data. Most methods return an RxJava
 * Single, which does no work until it is subscribed. resendVerification, verifyPhoneNumber and
 * resendVerifyPhoneVerification return plain values, so their result is ready as soon as the call
 * returns.
 */
package com.evtedor.user.authentication

import android.app.Activity
import android.content.Intent
import com.evtedor.user.data.FavoriteTeam
import com.evtedor.user.data.UserContainer
import com.evtedor.user.social.SocialNetwork
import io.reactivex.Single

interface AuthenticationAPI {
    fun register(email: String, password: String, firstName: String, lastName: String, language: String): Single<Int>

    fun register(name: String, lastName: String, username: String, email: String, phoneNumber: String, tckn: String, dateOfBirth: String, city: String,
                 favTeamId: String?, gender: Int, password: String, consent: Boolean, language: String): Single<Int>

    /**
     * Its parameters have the shape of an activity result. The social-network overload below
     * returns Unit, so in this interface a UserContainer comes only from this overload or the
     * login-and-password one.
     */
    fun authenticate(requestCode: Int, resultCode: Int, data: Intent?): Single<UserContainer>

    fun authenticate(login: String, password: String): Single<UserContainer>

    fun authenticate(socialNetwork: SocialNetwork,
                     activity: Activity)

    fun resetPassword(email: String): Single<Boolean>

    fun resendVerification(email: String): Boolean

    fun getCitiesList(countryCode:String):Single<List<String>>

    fun completeNewMissingInfo(name: String, lastName: String, username: String, email: String, phoneNumber: String, tckn: String, dateOfBirth: String,
                               city: String, favTeamId: String?, gender: Int, password: String, consent: Boolean, language: String): Single<Int>

    fun completeMissingInfo(tenant: String,
                               authorization: String): Single<Int>

    fun getFavoriteTeamList(authorization: String):Single<FavoriteTeam>

    fun verifyPhoneNumber(phoneNumber: String, authCode: Int): Int

    fun resendVerifyPhoneVerification(phoneNumber: String): Boolean

}

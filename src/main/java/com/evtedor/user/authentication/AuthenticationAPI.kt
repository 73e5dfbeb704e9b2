package com.evtedor.user.authentication

import android.app.Activity
import android.content.Intent
import com.evtedor.user.data.FavoriteTeam
import com.evtedor.user.data.UserContainer
import com.evtedor.user.social.SocialNetwork
import io.reactivex.Single

/**
 * Most calls return a Single. resendVerification, verifyPhoneNumber and
 * resendVerifyPhoneVerification return plain values, so their result is ready when the call
 * returns.
 */
interface AuthenticationAPI {
    fun register(email: String, password: String, firstName: String, lastName: String, language: String): Single<Int>

    fun register(email: String, password: String, firstName: String, lastName: String, nickname: String, gender: String, birthDay: String, birthMonth: String,
                 birthYear: String, cityId: Int, city: String, newsletter: Boolean, platform: String): Single<Int>

    /**
     * Takes the request code, result code and Intent from an activity result.
     */
    fun authenticate(requestCode: Int, resultCode: Int, data: Intent): Single<UserContainer>

    fun authenticate(login: String, password: String): Single<UserContainer>

    /**
     * Returns nothing, so no result comes back from this call directly.
     */
    fun authenticate(socialNetwork: SocialNetwork,
                     activity: Activity)

    fun resetPassword(email: String): Single<Boolean>

    fun resendVerification(email: String): Boolean

    fun getCitiesList(countryCode:String):Single<List<String>>

    /**
     * Takes both a numeric cityId and a cityCode string.
     */
    fun completeNewMissingInfo(tenant: String,
                               authorization: String,
                               firstName: String,
                               lastName: String,
                               nickname: String,
                               gender: String,
                               birthDay: String,
                               birthMonth: String,
                               birthYear: String,
                               cityId: Int,
                               cityCode:String,
                               newsLetter: Boolean,
                               platform: String): Single<Int>

    fun completeMissingInfo(tenant: String,
                               authorization: String): Single<Int>

    fun getFavoriteTeamList(authorization: String):Single<FavoriteTeam>

    fun verifyPhoneNumber(phoneNumber: String, authCode: Int): Int

    fun resendVerifyPhoneVerification(phoneNumber: String): Boolean

}

/*
 * Describes the account backend's HTTP endpoints for Retrofit, which generates the implementation.
 * Each endpoint is one method. Most take a tenant query parameter and a Gson JsonObject body, and
 * account-specific calls add the Authorization header. Return types differ: Call methods run only
 * when executed or enqueued, while Observable and Single methods run when subscribed, so callers
 * must handle each style.
 */
package com.evtedor.user.authentication

import com.google.gson.JsonObject
import com.evtedor.user.data.AuthenticationResponse
import com.evtedor.user.data.EmailVerification
import com.evtedor.user.data.FavoriteTeam
import com.evtedor.user.data.RegisterAuthenticationResponse
import com.evtedor.user.data.UserInfo
import io.reactivex.Observable
import io.reactivex.Single
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

interface MackolikAuthServiceAdaptor {

    /**
     * Paths start with a slash, so Retrofit resolves them against the host of the base URL and
     * drops any path the base URL has.
     */
    @GET("/user")
    fun getUserInfo(@Header("Authorization") authorization: String): Call<UserInfo>

    @POST("/social/google-login")
    fun loginWithGoogle(@Query("tenant") tenant: String, @Body loginJsonObj: JsonObject): Observable<AuthenticationResponse>

    @POST("/social/huawei-login")
    fun loginWithHuawei(@Query("tenant") tenant: String, @Body loginJsonObj: JsonObject): Observable<AuthenticationResponse>

    @POST("/social/facebook-login")
    fun loginWithFacebook(@Query("tenant") tenant: String, @Body loginJsonObj: JsonObject): Observable<AuthenticationResponse>

    @POST("/login")
    fun loginWithEmail(@Query("tenant") tenant: String, @Body loginJsonObj: JsonObject): Observable<AuthenticationResponse>

    @POST("/register")
    fun registerWithEmail(@Query("tenant") tenant: String, @Query("language") language: String, @Body registerJsonObj: JsonObject): Observable<AuthenticationResponse>

    @POST("/register-with-phone")
    fun registerWithPhone(@Query("tenant") tenant: String, @Query("language") language: String, @Body registerJsonObj: JsonObject): Observable<RegisterAuthenticationResponse>


    /**
     * Call<Void> carries only the response status; there is no body to read.
     */
    @POST("/resend-verification")
    fun resendVerification(@Query("tenant") tenant: String, @Body resendVerificationJsonObj: JsonObject): Call<Void>

    @POST("/resend-phone-verification")
    fun resendPhoneVerification(@Query("tenant") tenant: String, @Header("Authorization") authorization: String, @Body resendVerifyPhoneObj: JsonObject): Call<Void>

    @POST("/verify-phone-number")
    fun verifyPhoneNumber(@Query("tenant") tenant: String, @Header("Authorization") authorization: String, @Body verifyPhoneNumber: JsonObject): Observable<EmailVerification>

    @POST("/reset-password")
    fun resetPassword(@Query("tenant") tenant: String, @Body resetPasswordJsonObj: JsonObject): Observable<Void>

    @GET
    fun getCitiesList(@Url url: String):Single<List<String>>

    @POST("/refresh-token")
    fun refreshTokens(@Query("tenant") tenant: String, @Body resetPasswordJsonObj: JsonObject): Call<AuthenticationResponse>

    /**
     * completeNewMissingInfo and completeMissingInfo post to the same /user path that getUserInfo
     * reads with GET. The two posts differ only in the language query parameter.
     */
    @POST("/user")
    fun completeNewMissingInfo(@Query("tenant") tenant: String,
                               @Header("Authorization") authorization: String,
                               @Query("language") language: String,
                               @Body registerJsonObj: JsonObject
    ): Observable<AuthenticationResponse>

    @POST("/user")
    fun completeMissingInfo(@Query("tenant") tenant: String,
                            @Header("Authorization") authorization: String,
                            @Body registerJsonObj: JsonObject
    ): Observable<AuthenticationResponse>

    @GET
    fun getFavoriteTeamList(@Url url: String):Observable<FavoriteTeam>
}

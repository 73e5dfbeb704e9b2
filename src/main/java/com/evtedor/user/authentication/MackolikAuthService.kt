/*
 * Implements AuthenticationAPI over a Retrofit client that each instance builds once, turning user
 * input into JSON bodies and server replies into Singles, Booleans or status codes. Social logins
 * go through a SocialLoginProcessor: the first authenticate overload picks and stores it, and the
 * activity-result overload then reads it, so the two must be called in that order. Email login,
 * registration and profile completion wrap the adaptor's Singles in Single.create and turn
 * failures into AuthenticationException. refreshTokens, resendVerification and
 * resendVerifyPhoneVerification instead block on execute(). UserRepository is the shared store: it
 * supplies the device id and tokens, and it receives saved users and tokens.
 */
package com.evtedor.user.authentication

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent

import com.google.gson.JsonObject
import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import com.evtedor.components.content.Converter
import com.evtedor.framework.mobile.service.registration.SocialLoginProcessor
import com.evtedor.user.authentication.social.DefaultSocialLoginProcessorProvider
import com.evtedor.user.data.AuthenticationResponse
import com.evtedor.user.data.FavoriteTeam
import com.evtedor.user.data.UserContainer
import com.evtedor.user.data.UserData
import com.evtedor.user.data.error.AuthenticationException
import com.evtedor.user.data.error.ErrorType
import com.evtedor.user.gigya.R
import com.evtedor.user.logout.LogoutService
import com.evtedor.user.repository.UserRepository
import com.evtedor.user.social.SocialNetwork

import io.reactivex.Single

import java.io.IOException

import javax.inject.Inject

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * converter turns a successful login response into UserData, and provider supplies the social
 * processor. logoutService is called only when a token refresh cannot go ahead. context is read
 * only during construction, to get the tenant string.
 */
class MackolikAuthService @Inject constructor(private val logoutService: LogoutService,
                                              val converter: Converter<AuthenticationResponse, UserData>,
                                              val userRepository: UserRepository,
                                              private val provider: DefaultSocialLoginProcessorProvider,
                                              context:Context
) : AuthenticationAPI {

    /**
     * buildAdapter assigns this while adapter is being initialised. Property initialisers run in
     * declaration order, so the field stays empty until that point.
     */
    private var BASE_URL_AUTH = ""

    /**
     * Null until authenticate(socialNetwork, activity) runs. After that it holds the processor
     * whose result the activity-result overload reads.
     */
    private var currentSocialLoginProcessor: SocialLoginProcessor<Single<UserContainer>>? = null

    private val adapter = buildAdapter()

    /**
     * Read once from a string resource. It is the first argument of every adaptor call except the
     * favourite-team and city list lookups.
     */
    private val tenant = context.getString(R.string.native_login_tenant_identifier)

    /**
     * Builds the adaptor with Gson for bodies and RxJava2 for return types. BASIC logging records
     * request and response lines, not bodies.
     */
    private fun buildAdapter(): MackolikAuthServiceAdaptor {
        BASE_URL_AUTH = "https://auth.service.example"
        val loggingInterceptor = HttpLoggingInterceptor()
        loggingInterceptor.level = HttpLoggingInterceptor.Level.BASIC

        val okHttpClient = OkHttpClient.Builder().addInterceptor(loggingInterceptor).build()

        return Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .baseUrl(BASE_URL_AUTH)
                .client(okHttpClient)
                .build().create(MackolikAuthServiceAdaptor::class.java)
    }

    /**
     * Calling this again replaces the stored processor, so a later activity result goes to the
     * most recently chosen network.
     */
    override fun authenticate(socialNetwork: SocialNetwork, activity: Activity) {
        currentSocialLoginProcessor = provider.get(socialNetwork)
        currentSocialLoginProcessor?.tryLogin(activity)
    }

    /**
     * Forwards the activity result to the processor stored by the other overload. If none is
     * stored, it fails with a bare Throwable.
     */
    override fun authenticate(requestCode: Int, resultCode: Int, intent: Intent?): Single<UserContainer> =
            currentSocialLoginProcessor?.authenticate(requestCode, resultCode, intent)
                    ?: Single.error(Throwable())


    /**
     * Sends loginId, password and deviceId as JSON, and the response status picks the outcome. For
     * example, status 0 converts and saves the user, while -1 becomes INVALID_CREDENTIALS.
     */
    override fun authenticate(email: String, password: String): Single<UserContainer> =
            Single.create { emitter ->
                val auth = JsonObject()
                auth.addProperty("loginId", email)
                auth.addProperty("password", password)
                auth.addProperty("deviceId",userRepository.getDeviceId())

                // Any transport or parsing failure becomes UNKNOWN with a fixed message, whatever
                // the cause.
                adapter.loginWithEmail(tenant, auth)
                        .subscribe({
                            result ->
                            // Status codes returned by the login endpoint; unknown codes emit nothing
                            when (result.status) {
                                0 -> {
                                    val userData = converter.convert(result)
                                    // The saved copy has uid replaced by result.id, but the
                                    // emitted container holds userData as converted, without that
                                    // replacement.
                                    userRepository.save(userData.copy(uid = result.id))
                                    emitter.onSuccess(UserContainer(userData))
                                }
                                1 -> emitter.onError(AuthenticationException("", ErrorType.HAS_MISSING_INFO))
                                2 -> emitter.onError(AuthenticationException("", ErrorType.AWAITING_ADMIN_VERIFICATION))
                                -2, 5 -> emitter.onError(AuthenticationException("", ErrorType.AWAITING_EMAIL_VERIFICATION))
                                4 -> emitter.onError(AuthenticationException("", ErrorType.DELETED))
                                3 -> emitter.onError(AuthenticationException("", ErrorType.BANNED_TEMPORARILY))
                                -1 -> emitter.onError(AuthenticationException("", ErrorType.INVALID_CREDENTIALS))
                            }
                        }, { emitter.onError(AuthenticationException("error.message", ErrorType.UNKNOWN))})
                    }


    /**
     * Phone registration. A blank name, username, email or password fails before any request is
     * made. The other fields may be blank and are sent trimmed.
     */
    override fun register(name: String, lastName: String, username: String, email: String, phoneNumber: String,
                          tckn: String, dateOfBirth: String, city: String, favTeamId: String?, gender: Int,
                          password: String, consent: Boolean, language :String): Single<Int> =
            Single.create { emitter ->


                if (name.isBlank()
                    || username.isBlank()
                    || email.isBlank()
                    || password.isBlank()
                ) {
                    emitter.onError(AuthenticationException("", ErrorType.UNKNOWN))
                } else {

                    val newUser = JsonObject()

                    newUser.addProperty("firstName", name.trim())
                    newUser.addProperty("lastName", lastName.trim().toString())
                    newUser.addProperty("username", username.trim())
                    newUser.addProperty("email", email.trim())
                    newUser.addProperty("phoneNumber", phoneNumber.trim())
                    newUser.addProperty("gender", gender)
                    newUser.addProperty("dateOfBirth", dateOfBirth.trim())
                    newUser.addProperty("TcId", tckn.trim())
                    newUser.addProperty("City", city.trim())
                    // A null favTeamId stays null after the safe call, and Gson stores it as a
                    // JSON null.
                    newUser.addProperty("FavTeamId", favTeamId?.trim())
                    newUser.addProperty("password", password.trim())
                    newUser.addProperty("IsConsentGiven", consent)
                    newUser.addProperty("deviceId",userRepository.getDeviceId())

                    adapter.registerWithPhone(tenant, language, newUser)
                            .subscribe({
                                // The token is stored only when it is non-blank. The emitted Int
                                // is the response's error field, not a status.
                                if(!it.token.isNullOrBlank()){
                                    userRepository.saveToken(it.token?:"")
                                }
                                emitter.onSuccess(it.error)
                        }, { emitter.onError(AuthenticationException("", ErrorType.UNKNOWN)) })

                }
            }

    /**
     * Email registration needs at least two space-separated words in name: the last word becomes
     * lastName and the rest becomes firstName. Blank required fields fail with UNKNOWN before the
     * name is split.
     */
    override fun register(name: String, username: String, email: String, password: String,language :String): Single<Int> =
            Single.create { emitter ->
                    if (  name.isBlank()|| username.isBlank()|| email.isBlank()|| password.isBlank()) {
                        emitter.onError(AuthenticationException("", ErrorType.UNKNOWN))
                    } else if (name.trim().split(" ").size > 1) {
                        // Example: "Ada  Lovelace" splits into three parts and lastIndexOf(' ') is
                        // 4. That gives lastName "Lovelace" and firstName "Ada ", which is trimmed
                        // to "Ada".
                        val surname = name.trim().substring(name.trim().lastIndexOf(' ') + 1)
                        val doesHaveName =  name.trim().substring(0, name.trim().lastIndexOf(' '))
                        val newUser = JsonObject()
                        newUser.addProperty("firstName", doesHaveName.trim())
                        newUser.addProperty("lastName", surname.trim().toString())
                        newUser.addProperty("username", username.trim())
                        newUser.addProperty("email", email.trim())
                        // Unlike the phone registration flow, the password is sent untrimmed.
                        newUser.addProperty("password", password)
                        newUser.addProperty("deviceId",userRepository.getDeviceId())


                        adapter.registerWithEmail(tenant, language,newUser)
                                .subscribe({
                                    // Emits the response status as is, with no mapping to error
                                    // types.
                                    emitter.onSuccess(it.status)
                                }, { emitter.onError(AuthenticationException("", ErrorType.UNKNOWN)) })
                    } else {
                        // A one-word name such as "Ada" splits into a single part and ends here.
                        emitter.onError(AuthenticationException("", ErrorType.UNKNOWN))
                    }
            }




    /**
     * Sends the stored token as a Bearer header and applies the same two-word name rule as email
     * registration. A blank name, username or stored token fails before any request is made.
     */
    override fun completeMissingInfo( name: String,username: String): Single<Int> =
            Single.create { emitter ->

                val userData = userRepository.retrieve()
                val token = userData.token

                if (name.isBlank() || username.isBlank() || token.isNullOrBlank()) {
                    emitter.onError(AuthenticationException("", ErrorType.UNKNOWN))
                }else if (name.trim().split(" ").size > 1) {


                    val surname = name.trim().substring(name.trim().lastIndexOf(' ') + 1)
                    val doesHaveName =  name.trim().substring(0, name.trim().lastIndexOf(' '))
                    val newUser = JsonObject()

                    newUser.addProperty("firstName", doesHaveName.trim())
                    newUser.addProperty("lastName", surname.trim())
                    newUser.addProperty("username", username.trim())


                    adapter.completeMissingInfo(tenant, "Bearer $token", newUser)
                            .subscribe({
                                // After success, the stored user is replaced by a
                                // default-constructed UserData rather than an updated copy.
                                userRepository.save(UserData())
                                emitter.onSuccess(it.status)
                            }, { emitter.onError(AuthenticationException("", ErrorType.UNKNOWN)) })

                }else{
                    emitter.onError(AuthenticationException("", ErrorType.UNKNOWN))
                }
            }

    /**
     * Works like phone registration but is authorised by the stored token, and a blank token fails
     * before any request is made. Success emits the response status.
     */
    @SuppressLint("CheckResult")
    override fun completeNewMissingInfo(name: String, lastName: String, username: String, email: String, phoneNumber: String, tckn: String, dateOfBirth: String, city: String, favTeamId: String?, gender: Int, password: String, consent: Boolean, language: String): Single<Int> =
            Single.create { emitter ->
                val userData = userRepository.retrieve()
                val token = userData.token

                if (name.isBlank()
                    || username.isBlank()
                    || email.isBlank()
                    || password.isBlank()
                    || token.isNullOrBlank()) {
                    emitter.onError(AuthenticationException("", ErrorType.UNKNOWN))
                } else {

                    val newUser = JsonObject()

                    newUser.addProperty("firstName", name.trim())
                    newUser.addProperty("lastName", lastName.trim())
                    newUser.addProperty("username", username.trim())
                    newUser.addProperty("phoneNumber", phoneNumber.trim())
                    newUser.addProperty("gender", gender)
                    newUser.addProperty("dateOfBirth", dateOfBirth.trim())
                    newUser.addProperty("TcId", tckn.trim())
                    newUser.addProperty("City", city.trim())
                    newUser.addProperty("FavTeamId", favTeamId?.trim())
                    newUser.addProperty("password", password.trim())
                    newUser.addProperty("IsConsentGiven", consent)
                    newUser.addProperty("deviceId",userRepository.getDeviceId())

                    adapter.completeNewMissingInfo(tenant,"Bearer $token",language, newUser)
                            .subscribe(
                                    { emitter.onSuccess(it.status) },
                                    {emitter.onError(AuthenticationException("", ErrorType.UNKNOWN))})

                }
            }

    /**
     * Synchronous: execute() blocks the calling thread, and any IOException it throws reaches the
     * caller.
     */
    @Throws(IOException::class)
    fun refreshTokens(): Boolean {
        var response: AuthenticationResponse? = null

        val userData = userRepository.retrieve()

        // Without both stored tokens there is nothing to refresh, so the user is logged out and
        // false is returned.
        if (userData.token.isNullOrBlank() || userData.refreshToken.isNullOrBlank()) {
            logoutService.logout().subscribe()
            return false
        }

        val auth = JsonObject()
        auth.addProperty("token", userData.token)
        auth.addProperty("refreshToken", userData.refreshToken)

        // A non-2xx response has a null body, which leads to the logout branch below.
        response = adapter.refreshTokens(tenant, auth).execute().body()

        if (response?.token == null || response.refreshToken == null) {
            logoutService.logout().subscribe()
            return false
        } else {
            // Keeps the stored email, name, avatarUrl and uid, and replaces only token and
            // refreshToken with the new values.
            userRepository.save(UserData(
                    userData.email,
                    userData.name,
                    userData.avatarUrl,
                    userData.uid,
                    response.token,
                    response.refreshToken)
            )

            // hasPhone is nullable, so only an explicit true calls netmeraVerifiedUserUpdate.
            if (response.hasPhone == true) {
               userRepository.netmeraVerifiedUserUpdate()
            }

            return true
        }
    }

    /**
     * A blank email returns false without a request. Otherwise the call blocks until the server
     * answers and reports whether the status was 2xx.
     */
    override fun resendVerification(email: String): Boolean =
            if (email.isBlank()) {
                false
            } else {
                val auth = JsonObject()
                auth.addProperty("email", email)

                adapter.resendVerification(tenant, auth).execute().isSuccessful
            }

    /**
     * Emits true for any successful response, whatever its body contains. A blank email fails with
     * UNKNOWN.
     */
    override fun resetPassword(email: String): Single<Boolean> =
            Single.create { emitter ->
                if (email.isBlank()) {
                    emitter.onError(AuthenticationException("", ErrorType.UNKNOWN))
                } else {
                    val auth = JsonObject()
                    auth.addProperty("email", email)
                    adapter.resetPassword(tenant, auth).subscribe({emitter.onSuccess(true)},
                            { emitter.onError(AuthenticationException("", ErrorType.UNKNOWN)) })
                }
            }

    /**
     * responseCode starts at -1. The callbacks overwrite it with result.status, or with -1 when
     * the status is null or the call fails. The method returns whatever the variable holds once
     * subscribe returns.
     */
    override fun verifyPhoneNumber(phoneNumber: String, verificationCode: Int): Int {
        var responseCode :Int =-1
        val req = JsonObject()
        req.addProperty("phoneNumber", phoneNumber)
        req.addProperty("verificationCode", verificationCode)
        // Token preference: the saved token first, then the user token, then an empty string.
        val token = if (!userRepository.getSavedToken().isNullOrEmpty()) {
            userRepository.getSavedToken()
        } else if(!userRepository.getUserToken().isNullOrEmpty()){
            userRepository.getUserToken()
        }else{
            ""
        }
        adapter.verifyPhoneNumber(tenant, "Bearer $token", req)
                .subscribe({
                    result ->
                    responseCode = result.status ?: -1
                },{ responseCode = -1 })
        return  responseCode

    }

    /**
     * Chooses the token the same way as verifyPhoneNumber, but blocks on execute() and returns
     * whether the response was 2xx.
     */
    override fun resendVerifyPhoneVerification(phoneNumber: String): Boolean  {
        val token = if (!userRepository.getSavedToken().isNullOrEmpty()) {
            userRepository.getSavedToken()
        } else if(!userRepository.getUserToken().isNullOrEmpty()){
            userRepository.getUserToken()
        }else{
            ""
        }

        val req = JsonObject()
        req.addProperty("phoneNumber", phoneNumber)
       return adapter.resendPhoneVerification(tenant, "Bearer $token", req).execute().isSuccessful

    }

    /**
     * Takes a url and no tenant. Failures are re-emitted as a plain Throwable, so the original
     * error is not passed on.
     */
    override fun getFavoriteTeamList(url: String): Single<FavoriteTeam> =
            Single.create { emitter ->
                adapter.getFavoriteTeamList(url)
                        .subscribe(
                                { list ->
                                    emitter.onSuccess(list)
                                },
                                {
                                    emitter.onError(Throwable())
                                }
                        )
            }

    /**
     * Same shape as getFavoriteTeamList, but failures become AuthenticationException with UNKNOWN.
     */
    override fun getCitiesList(url: String): Single<List<String>> =
            Single.create { emitter ->
                adapter.getCitiesList(url)
                        .subscribe(
                                { list ->
                                    emitter.onSuccess(list)
                                },
                                {
                                    emitter.onError(AuthenticationException("", ErrorType.UNKNOWN))
                                }
                        )
            }

}

/*
 * Starts a Facebook login that asks for the email read permission, then turns the activity result
 * into a backend login. tryLogin registers a fresh callback manager, and authenticate must later
 * feed the activity result to that manager. The success callback stores the access token in a
 * shared field. authenticate passes that token to SocialLoginRequestSender, which reports a
 * cancelled login for a null token and otherwise sends it to the backend.
 */
package com.evtedor.user.authentication.social

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.gson.JsonObject
import com.evtedor.components.content.Converter
import com.evtedor.framework.mobile.service.registration.SocialLoginProcessor
import com.evtedor.user.authentication.MackolikAuthServiceAdaptorProvider
import com.evtedor.user.data.AuthenticationResponse
import com.evtedor.user.data.UserContainer
import com.evtedor.user.data.UserData
import com.evtedor.user.gigya.R
import com.evtedor.user.repository.UserRepository
import io.reactivex.Single
import kotlin.collections.listOf

class FacebookLoginProcessor constructor(
    context: Context,
    private val converter: Converter<AuthenticationResponse, UserData>,
    private val adapter: MackolikAuthServiceAdaptorProvider,
    private val userRepository: UserRepository
) : SocialLoginProcessor<Single<UserContainer>> {

    private val tenant = context.getString(R.string.native_login_tenant_identifier)
    /**
     * Written by the success callback during onActivityResult; it stays null after a cancel, an
     * error or a missing callback manager.
     */
    private var facebookToken: String? = null
    private var facebookCallbackManager: CallbackManager? = null

    override fun tryLogin(activity: Activity?) {
        val loginManager = LoginManager.getInstance()
        // A new manager on every call replaces the one authenticate uses, so only the latest
        // attempt's result is dispatched.
        val callbackManager = CallbackManager.Factory.create()
        facebookCallbackManager = callbackManager
        loginManager.registerCallback(
            callbackManager,
            object : FacebookCallback<LoginResult> {
                override fun onSuccess(loginResult: LoginResult) {
                    facebookToken = loginResult.accessToken.token
                    // Logs out of the SDK session right after the token string is copied; the
                    // copied string is still sent to the backend.
                    loginManager.logOut()
                }

                override fun onCancel() {}
                override fun onError(error: FacebookException) {}
            }
        )

        activity?.let {
            loginManager.logInWithReadPermissions(it, listOf("email"))
        }
    }

    override fun authenticate(requestCode: Int, resultCode: Int, data: Intent?): Single<UserContainer> {
        // Reset first so that a token left from an earlier attempt is never sent when this result
        // does not reach the success callback.
        facebookToken = null

        try {
            // Dispatch runs the registered callback, which fills facebookToken. If tryLogin never
            // ran, the manager is null and the token stays null, which ends in a cancelled login.
            facebookCallbackManager?.onActivityResult(requestCode, resultCode, data)
        } catch (ex: Exception) {
            facebookToken = null
        }

        return SocialLoginRequestSender.send(facebookToken, converter, userRepository) {
            adapter.provideAdaptor().loginWithFacebook(tenant, createRequestBody(facebookToken))
        }
    }

    private fun createRequestBody(token: String?): JsonObject = JsonObject().apply { addProperty("token", token) }
}

/*
 * Runs Google sign-in asking for the email and an ID token, then exchanges the returned ID token
 * for a backend login. tryLogin builds a sign-in client for the given activity and launches its
 * intent. authenticate reads the signed-in account from the result intent, signs the client out
 * and passes the token to SocialLoginRequestSender. Any failure along the way leaves the token
 * null, which the sender reports as a cancelled login.
 */
package com.evtedor.user.authentication.social

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.core.app.ActivityCompat
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.gson.JsonObject
import com.evtedor.components.content.Converter
import com.evtedor.framework.mobile.service.registration.SocialLoginProcessor
import com.evtedor.user.authentication.AuthServiceConfig
import com.evtedor.user.authentication.MackolikAuthServiceAdaptorProvider
import com.evtedor.user.data.AuthenticationResponse
import com.evtedor.user.data.UserContainer
import com.evtedor.user.data.UserData
import com.evtedor.user.gigya.R
import com.evtedor.user.repository.UserRepository
import io.reactivex.Single

class GoogleLoginProcessor constructor(
    authServiceConfig: AuthServiceConfig,
    private val context: Context,
    private val converter: Converter<AuthenticationResponse, UserData>,
    private val adapter: MackolikAuthServiceAdaptorProvider,
    private val userRepository: UserRepository
) : SocialLoginProcessor<Single<UserContainer>> {

    private val tenant = context.getString(R.string.native_login_tenant_identifier)
    /**
     * Built once per processor. requestIdToken, using the client ID from the config, makes the
     * returned account carry the ID token that is later sent to the backend.
     */
    private val googleSignInOptions = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
        .requestEmail()
        .requestIdToken(authServiceConfig.googleSignInRequestIdToken)
        .build()
    private var googleToken: String? = null
    private var mGoogleSignInClient: GoogleSignInClient? = null

    override fun tryLogin(activity: Activity?) {
        activity?.let { currentActivity ->
            mGoogleSignInClient = GoogleSignIn.getClient(currentActivity, googleSignInOptions)
            val googleSignInIntent = mGoogleSignInClient?.signInIntent
            googleSignInIntent?.let {
                // Uses request code 10001. authenticate checks neither requestCode nor resultCode,
                // so the caller decides which results are routed there.
                ActivityCompat.startActivityForResult(currentActivity, googleSignInIntent, 10001, null)
            }
        }
    }

    override fun authenticate(requestCode: Int, resultCode: Int, data: Intent?): Single<UserContainer> {
        googleToken = null
        try {
            val task = GoogleSignIn.getSignedInAccountFromIntent(data)
            // getResult throws ApiException when sign-in failed or was cancelled, which lands in
            // the catch below. A successful account without an ID token also yields null here.
            googleToken = task.getResult(ApiException::class.java)?.idToken
            // Skipped when tryLogin never created a client; the token already read is kept either
            // way.
            mGoogleSignInClient?.signOut()
        } catch (ex: Exception) {
            googleToken = null
        }
        return SocialLoginRequestSender.send(googleToken, converter, userRepository) {
            adapter.provideAdaptor().loginWithGoogle(tenant, createRequestBody(googleToken))
        }
    }

    private fun createRequestBody(token: String?): JsonObject = JsonObject().apply {
        addProperty("token", token)
    }
}

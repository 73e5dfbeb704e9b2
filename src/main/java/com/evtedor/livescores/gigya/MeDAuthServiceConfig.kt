/*
 * Supplies the Google sign-in ID-token request value to the authentication module by reading it
 * from an app string resource.
 */
package com.evtedor.livescores.gigya

import android.content.Context

import com.activaweb.matchendirect.R
import com.evtedor.user.authentication.AuthServiceConfig

import javax.inject.Inject

class MeDAuthServiceConfig @Inject constructor(private val context: Context) : AuthServiceConfig {
    override fun getGoogleSignInRequestIdToken(): String = context.getString(R.string.google_sign_in_request_id_token)
}

/*
 * Plugs a Huawei login into the shared social login flow, using the same tenant and request-body
 * shape as the other processors. tryLogin starts nothing. authenticate passes a null token to
 * SocialLoginRequestSender, so the returned Single ends in a USER_CANCELLED_LOGIN error without
 * running the backend request.
 */
package com.evtedor.user.authentication.social

import android.app.Activity
import android.content.Context
import android.content.Intent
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
import javax.inject.Inject

class HuaweiLoginProcessor @Inject constructor(
    private val context: Context,
    private val converter: Converter<AuthenticationResponse, UserData>,
    private val adapter: MackolikAuthServiceAdaptorProvider,
    private val userRepository: UserRepository
) : SocialLoginProcessor<Single<UserContainer>> {

    private val tenant = context.getString(R.string.native_login_tenant_identifier)
    private var huaweiToken: String? = null

    override fun tryLogin(activity: Activity?) {}

    override fun authenticate(requestCode: Int, resultCode: Int, data: Intent?): Single<UserContainer> {
        huaweiToken = null

        // A null token makes the sender report a cancelled login.
        return SocialLoginRequestSender.send(null, converter, userRepository) {
            // The sender invokes this lambda only for a non-null token, and it reads huaweiToken
            // at that moment, not when authenticate is called.
            adapter.provideAdaptor().loginWithHuawei(tenant, createRequestBody(huaweiToken))
        }
    }

    /**
     * Wraps the token as a single "token" property; Gson stores a null token as JSON null.
     */
    private fun createRequestBody(token: String?): JsonObject = JsonObject().apply { addProperty("token", token) }

}

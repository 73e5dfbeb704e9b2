package com.evtedor.user.gigya

import com.gigya.socialize.GSObject
import com.gigya.socialize.GSResponse
import com.gigya.socialize.android.GSAPI
import io.reactivex.Single
import javax.inject.Inject

/**
 * Sends a request through the Gigya SDK; an answer with an error code fails the Single.
 */
class GSAPIGigya @Inject constructor() : GigyaAPI {
    override fun request(method: String, params: GSObject): Single<GSResponse> = Single.create { emitter ->
        GSAPI.getInstance().sendRequest(method, params, { _, response, _ ->
            if (response.errorCode == 0) emitter.onSuccess(response)
            else emitter.tryOnError(IllegalStateException("$method: ${response.errorCode} ${response.errorMessage}"))
        }, null)
    }
}

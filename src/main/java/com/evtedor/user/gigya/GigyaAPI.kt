/*
 * Sends a Gigya method with params; GSAPIGigya fails the Single on a nonzero error code.
 */
package com.evtedor.user.gigya

import com.gigya.socialize.GSObject
import com.gigya.socialize.GSResponse
import io.reactivex.Single

interface GigyaAPI {
    fun request(method: String, params: GSObject): Single<GSResponse>
}

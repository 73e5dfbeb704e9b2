/*
 * Uploads a post with form fields and file parts for a match and tenant, reducing each HTTP
 * response to its status code.
 */
package com.evtedor.livescores.data.repository.atmosphere

import com.evtedor.livescores.data.api.atmosphere.AtmosphereApi

import io.reactivex.Observable

import javax.inject.Inject

import okhttp3.MultipartBody
import okhttp3.RequestBody

class AtmosphereService @Inject constructor(private val api: AtmosphereApi) {
    fun sendPost(matchUuid: String,
                 tenant: String,
                 params: Map<String,
                         RequestBody>,
                 file: List<@JvmSuppressWildcards MultipartBody.Part>): Observable<Int> {
        // The response body is dropped, so callers see only the status code, such as 200.
        return api.sendPost(matchUuid,tenant,params,file)
                .map { it.code() }

    }

}

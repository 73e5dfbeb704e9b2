/*
 * Fetches a DataRegisterToken from a path built from an application uuid and a device uuid.
 */
package com.evtedor.livescores.data.api.football

import com.evtedor.livescores.data.entities.shared.DataRegisterToken
import com.evtedor.livescores.data.entities.shared.ResponseWrapper
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Path

interface TokenApi {
    /**
     * Both uuids are non-null path segments, so each request names exactly one application and one
     * device.
     */
    @GET("/register/device/{applicationUuid}/{deviceUuid}")
    fun getApiToken(
        @Path("applicationUuid") applicationUuid: String,
        @Path("deviceUuid") deviceUuid: String
    ): Observable<ResponseWrapper<DataRegisterToken>>
}

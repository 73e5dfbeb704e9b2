package com.evtedor.livescores.data.api.atmosphere

import io.reactivex.Observable
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.PartMap
import retrofit2.http.Path
import retrofit2.http.Query

interface AtmosphereApi {
    /** Posts the fans' photos or videos of a match: text fields in params, the media as "file" parts. */
    @Multipart
    @POST("/atmosphere/{match}")
    fun sendPost(
        @Path("match") matchUuid: String,
        @Query("tenant") tenant: String,
        @PartMap params: Map<String, @JvmSuppressWildcards RequestBody>,
        @Part file: List<@JvmSuppressWildcards MultipartBody.Part>
    ): Observable<Response<Void>>
}

package com.evtedor.livescores.data.api

import com.evtedor.livescores.data.entities.shared.Innovation
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query

/** The app's "what's new" entries for a platform ("1" is Android) and tenant. */
interface InnovationApi {
    @GET("/cms/innovation")
    fun getInnovations(@Query("os") os: String?, @Query("tenant") tenant: String?,
                       @Query("language") language: String?): Observable<List<Innovation>>

    @GET("/cms/innovation")
    fun getInnovationsForMED(@Query("os") os: String?, @Query("tenant") tenant: String?): Observable<List<Innovation>>
}

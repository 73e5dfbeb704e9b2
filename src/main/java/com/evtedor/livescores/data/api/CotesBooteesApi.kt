package com.evtedor.livescores.data.api

import com.evtedor.livescores.data.entities.shared.cotes_bootees.CotesBooteesResponse
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Path

interface CotesBooteesApi {
    /** The boosted odds article named in the config. */
    @GET("/cms/cotes-bootees/{id}")
    fun getCotesBootees(@Path("id") articleId: String?): Observable<CotesBooteesResponse>
}

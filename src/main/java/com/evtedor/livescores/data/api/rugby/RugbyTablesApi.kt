/*
 * Fetches the rugby competition tables listing from the search service for one language and
 * country, wrapped in ResponseWrapper.
 */
package com.evtedor.livescores.data.api.rugby

import com.evtedor.livescores.data.entities.rugby.tables.DataRugbyTable
import com.evtedor.livescores.data.entities.shared.ResponseWrapper

import io.reactivex.Observable

import retrofit2.http.GET
import retrofit2.http.Query

interface RugbyTablesApi {

    @GET("/search-service/rugby/competitions/")
    fun getCompetitionsTables(
        @Query("language") languageCode: String?,
        @Query("country") country: String?
    ): Observable<ResponseWrapper<DataRugbyTable>>
}

/*
 * Declares the Retrofit call that lists volleyball competitions as DataVolleyTable data, by
 * language and country, each dropped from the query when null.
 */
package com.evtedor.livescores.data.api.volleyball

import com.evtedor.livescores.data.entities.shared.ResponseWrapper
import com.evtedor.livescores.data.entities.volleyball.tables.DataVolleyTable
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query

interface VolleyballTablesApi {
    @GET("/search-service/volleyball/competitions/")
    fun getCompetitionsTables(
        @Query("language") language : String?,
        @Query("country") country : String?
    ): Observable<ResponseWrapper<DataVolleyTable>?>
}

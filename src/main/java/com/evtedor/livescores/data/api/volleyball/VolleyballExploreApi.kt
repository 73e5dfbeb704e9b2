/*
 * Declares the Retrofit call for the volleyball search endpoint, sending the query text as the
 * search parameter along with language, each omitted when null.
 */
package com.evtedor.livescores.data.api.volleyball

import com.evtedor.livescores.data.entities.shared.ResponseWrapper
import com.evtedor.livescores.data.entities.volleyball.explore.DataVolleyExploreSearch
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query

interface VolleyballExploreApi {
    @GET("/volleyball/api/search")
    fun getVolleySearch(
        @Query("language") language : String?,
        @Query("search") query: String?,
    ): Observable<ResponseWrapper<DataVolleyExploreSearch>?>
}

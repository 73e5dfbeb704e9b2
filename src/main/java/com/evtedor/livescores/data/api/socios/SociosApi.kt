/*
 * Reads fan-token entries and their news from the CMS, both as lists inside ResponseWrapper.
 */
package com.evtedor.livescores.data.api.socios

import com.evtedor.livescores.data.entities.shared.ResponseWrapper
import com.evtedor.livescores.data.entities.shared.socios.DataSocios
import com.evtedor.livescores.data.entities.shared.socios.DataSociosNews
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query

interface SociosApi {
    /** The clubs' fan tokens with their prices. */
    @GET("/cms/socios")
    fun getSocios(): Observable<ResponseWrapper<List<DataSocios>>>

    /**
     * The news list is filtered by a required tenant query value.
     */
    @GET("/cms/socios/news")
    fun getSociosNews(@Query("tenant") tenantId: String): Observable<ResponseWrapper<List<DataSociosNews>>>
}

/*
 * Lists basketball league tables from one endpoint, either unfiltered or narrowed to an area.
 */
package com.evtedor.livescores.data.api.basketball

import com.evtedor.livescores.data.entities.basketball.tables.DataBasketTables
import com.evtedor.livescores.data.entities.shared.ResponseWrapper
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query

interface BasketTablesApi {
    @GET("/basket/api/tables/")
    fun getTables(@Query("language") language: String?, @Query("country") country: String?): Observable<ResponseWrapper<DataBasketTables>>

    /**
     * Uses the same path as getTables. With a null areaId it sends exactly the same request as
     * getTables.
     */
    @GET("/basket/api/tables/")
    fun getTablesByArea(@Query("language") language: String?, @Query("country") country: String?,
                        @Query("area_id") areaId: String?): Observable<ResponseWrapper<DataBasketTables>>
}

/*
 * Lists football league tables from one endpoint, either all of them or narrowed by area.
 */
package com.evtedor.livescores.data.api.football

import com.evtedor.livescores.data.entities.football.table.DataTables
import com.evtedor.livescores.data.entities.shared.ResponseWrapper
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query

interface FootballTablesApi {
    @GET("/api/tables/")
    fun getTables(@Query("language") language: String?, @Query("country") country: String?): Observable<ResponseWrapper<DataTables>>

    /**
     * With a null areaId, this becomes exactly the getTables request.
     */
    @GET("/api/tables/")
    fun getTablesByArea(@Query("language") language: String?, @Query("country") country: String?,
                        @Query("area_id") areaId: String?): Observable<ResponseWrapper<DataTables>>
}

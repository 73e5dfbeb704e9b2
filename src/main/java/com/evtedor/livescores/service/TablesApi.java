/*
 * Fetches league tables from /api/tables/. Without area_id the reply decodes as DataTables and
 * with it as DataTablesArea, so the method a caller picks must match whether an area is given.
 */
package com.evtedor.livescores.service;

import com.evtedor.livescores.models.entities.DataTables;
import com.evtedor.livescores.models.entities.DataTablesArea;
import com.evtedor.livescores.models.entities.ResponseWrapper;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

public interface TablesApi {

	@GET("/api/tables/")
	Observable<ResponseWrapper<DataTables>> getTables(@Query("language") String language, @Query("country") String country);

	@GET("/api/tables/")
	Observable<ResponseWrapper<DataTablesArea>> getTablesByArea(@Query("language") String language, @Query("country") String country, @Query("area_id") String areaId);
}

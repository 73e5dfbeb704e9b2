/*
 * Fetches the app configuration for an application uuid and OS, and the unrooted path "config/"
 * resolves under the base URL's own path.
 */
package com.evtedor.livescores.service;

import com.evtedor.livescores.models.entities.DataConfig;
import com.evtedor.livescores.models.entities.ResponseWrapper;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

public interface ConfigApi {

	@GET("config/")
	Observable<ResponseWrapper<DataConfig>> getAppConfig(@Query("application") String applicationUuid, @Query("os") String os);

}

/*
 * Registers a device by putting the application and device uuids into the URL path, which Retrofit
 * URL-encodes by default, and returns the DataRegisterToken reply.
 */
package com.evtedor.livescores.service;

import com.evtedor.livescores.models.entities.DataRegisterToken;
import com.evtedor.livescores.models.entities.ResponseWrapper;

import retrofit2.http.GET;
import retrofit2.http.Path;

import rx.Observable;

public interface TokenApi {

	@GET("register/device/{applicationUuid}/{deviceUuid}")
	Observable<ResponseWrapper<DataRegisterToken>> getApiToken(@Path("applicationUuid") String applicationUuid, @Path("deviceUuid") String deviceUuid);

}

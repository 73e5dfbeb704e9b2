/*
 * Asks the unrooted socket/ path for socket connection data for a given scheme, decoded into
 * DataSocket.
 */
package com.evtedor.livescores.service;

import com.evtedor.livescores.models.entities.DataSocket;
import com.evtedor.livescores.models.entities.ResponseWrapper;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

public interface SocketApi {

	@GET("socket/")
	Observable<ResponseWrapper<DataSocket>> getApiSocket(@Query("scheme") String scheme);

}

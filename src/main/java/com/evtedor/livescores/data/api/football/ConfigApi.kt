/*
 * Start-up requests that return a PreConfig, a DataConfig and a DataSocket. The last two come
 * inside ResponseWrapper, while the pre-config is parsed directly.
 */
package com.evtedor.livescores.data.api.football

import com.evtedor.livescores.data.entities.shared.DataConfig
import com.evtedor.livescores.data.entities.shared.DataSocket
import com.evtedor.livescores.data.entities.shared.ResponseWrapper
import com.evtedor.livescores.domain.capabilities.config.PreConfig
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query

/** Start-up settings: the pre-config, the app config and the live socket's address. */
interface ConfigApi {
    /**
     * application and os are non-null, so both are always in the query.
     */
    @GET("/pre-config/")
    fun getAppPreConfig(@Query("application") application: String, @Query("os") os: String): Observable<PreConfig>

    /**
     * country is optional; when it is null, the config is requested by application and os alone.
     */
    @GET("/config/")
    fun getAppConfig(
        @Query("application") application: String,
        @Query("os") os: String,
        @Query("country") country: String?
    ): Observable<ResponseWrapper<DataConfig>>

    /**
     * scheme is required and is the only parameter sent.
     */
    @GET("/socket/")
    fun getApiSocket(@Query("scheme") scheme: String): Observable<ResponseWrapper<DataSocket>>
}

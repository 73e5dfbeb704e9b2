/*
 * Reads a match's atmosphere posts page by page, and adds or removes a like on one post. The like
 * calls return Response<Void>, so only the HTTP status is kept.
 */
package com.evtedor.livescores.data.api.football

import com.evtedor.livescores.data.entities.football.match.atmosphere.Atmosphere
import com.google.gson.JsonObject
import io.reactivex.Observable
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface FootballAtmosphereApi {
    /**
     * All three values are required, and page is passed as a string.
     */
    @GET("/atmosphere/{match}")
    fun getAtmosphereList(@Path("match") matchUuid: String, @Query("page") page: String,
                          @Query("tenant") tenant: String): Observable<List<Atmosphere>>

    /**
     * The body is a JsonObject built by the caller; matchUuid and postId fill the path.
     */
    @POST("/atmosphere/{match}/{post}/like")
    fun postAtmosphereLike(@Body body: JsonObject, @Path("match") matchUuid: String, @Path("post") postId: String): Observable<Response<Void>>

    @HTTP(method = "DELETE", path = "/atmosphere/{match}/{post}/like", hasBody = true)
    fun deleteAtmosphereLike(@Body body: JsonObject, @Path("match") matchUuid: String, @Path("post") postId: String): Observable<Response<Void>>
}

/*
 * Declares the HTTP endpoints that Retrofit turns into calls: paging a channel's messages, posting
 * messages and replies, liking and unliking, and fetching the user's latest like ids. The service
 * passes the stream uuid as channelId, and it adds tenant and language as query parameters.
 */
package com.evtedor.user.comments

import com.google.gson.JsonObject
import com.evtedor.user.data.Comment

import io.reactivex.Single

import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface MackolikForumServiceAdapter {
    /**
     * The page number is a path segment, not a query parameter.
     */
    @GET("/channel/{channelId}/messages/{pageNo}")
    fun getComments(@Path("channelId") channelId: String,
                    @Path("pageNo") pageNo: Int,
                    @Query("tenant") tenant: String,
                    @Query("language") language: String
    ): Single<List<Comment>>

    /**
     * Because the return type is Response<Void>, the Single succeeds with the raw response for any
     * HTTP status and no body is converted; only a network failure ends it with an error.
     */
    @POST("/channel/{channelId}/messages")
    fun postComment(@Path("channelId") channelId: String,
                    @Query("tenant") tenant: String,
                    @Query("language") language: String,
                    @Header("Authorization") auth: String,
                    @Body body: JsonObject
    ): Single<Response<Void>>

    @POST("/channel/{channelId}/messages/{messageId}/reply")
    fun postReply(@Path("channelId") channelId: String, @Path("messageId") messageId: Int,
                  @Query("tenant") tenant: String,
                  @Query("language") language: String,
                  @Header("Authorization") auth: String,
                  @Body body: JsonObject
    ): Single<Response<Void>>

    /**
     * Like and unlike share one path and differ only by method: POST adds the like and DELETE
     * removes it.
     */
    @POST("/channel/{channelId}/messages/{messageId}/like")
    fun likeMessage(@Path("channelId") channelId: String, @Path("messageId") messageId: Int,
                    @Query("tenant") tenant: String,
                    @Query("language") language: String,
                    @Header("Authorization") auth: String
    ): Single<Response<Void>>

    @DELETE("/channel/{channelId}/messages/{messageId}/like")
    fun unlikeMessage(@Path("channelId") channelId: String, @Path("messageId") messageId: Int,
                      @Query("tenant") tenant: String,
                      @Query("language") language: String,
                      @Header("Authorization") auth: String
    ): Single<Response<Void>>

    /**
     * Returns a Call rather than a Single because the service executes it synchronously inside
     * getComments' map.
     */
    @GET("/latest-likes")
    fun getUsersLatestLikes(@Header("Authorization") auth: String,
                            @Query("tenant") tenant: String
    ): Call<List<Int>>
}

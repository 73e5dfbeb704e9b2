package com.evtedor.livescores.data.api.football

import com.evtedor.livescores.data.entities.football.video.VideoItem
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface VideoApi {
    /** A channel's videos, newest first; filters (match, competition, category) and paging go in the query. */
    @GET("/cms/videos/{channel}")
    fun getVideos(@Path("channel") channel: String, @Query("language") language: String?, @Query("country") country: String?,
                  @Query("location") location: String?, @QueryMap filters: Map<String, String>): Observable<List<VideoItem>>
}

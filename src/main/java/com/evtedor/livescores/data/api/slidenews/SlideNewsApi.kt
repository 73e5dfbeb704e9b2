/*
 * Declares Retrofit endpoints that fetch homepage slider news for a tenant, country and language,
 * and a CMS news list by id.
 */
package com.evtedor.livescores.data.api.slidenews

import com.evtedor.livescores.data.entities.shared.slidenews.SlideNewsResponse
import com.evtedor.livescores.onedio.news.model.OnedioNewsResponse
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface SlideNewsApi {

    @GET("/cms/news/homepage")
    fun getSlidingNews(@Query("tenant") tenant: String
                    ,@Query("country") country: String
                    ,@Query("language") language: String): Observable<List<SlideNewsResponse>>

    /**
     * A null id is rejected by Retrofit with an IllegalArgumentException, because path values must
     * not be null.
     */
    @GET("/cms/lists/{id}")
    fun getNewsByType(@Path("id") id: String?): Observable<OnedioNewsResponse>
}

package com.evtedor.livescores.data.api.news

import com.evtedor.livescores.data.entities.shared.news.NewsItem
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * News lists and articles under the host's /cms root. Lists are paged from page 1.
 */
interface NewsApi {

    /** A sport's news ("soccer", "basketball", ...); without a sport, every sport's. */
    @GET("/cms/news")
    fun getNews(@Query("sport") sport: String?, @Query("page") page: Int, @Query("limit") limit: Int,
                @Query("language") language: String?): Observable<List<NewsItem>>

    /** entity is "team", "competition" or "player". */
    @GET("/cms/news/{entity}/{id}")
    fun getEntityNews(@Path("entity") entity: String, @Path("id") id: String, @Query("page") page: Int,
                      @Query("limit") limit: Int, @Query("language") language: String?): Observable<List<NewsItem>>

    @GET("/cms/news/{id}")
    fun getArticle(@Path("id") id: String, @Query("language") language: String?): Observable<NewsItem>
}

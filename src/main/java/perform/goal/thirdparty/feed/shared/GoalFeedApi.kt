/*
 * Retrofit endpoints for featured news and for a single news item under an edition path. Both
 * return raw JSON so the caller chooses the schema.
 */
package perform.goal.thirdparty.feed.shared

import com.google.gson.JsonElement
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface GoalFeedApi {
    @GET("{edition}/news/featured")
    fun latestFeaturedNews(@Path("edition") editionCode: String, @Query("limit") count: Int): Observable<JsonElement>

    @GET("{edition}/news/{newsId}")
    fun newsItem(@Path("edition") editionCode: String, @Path("newsId") newsId: String): Observable<JsonElement>
}

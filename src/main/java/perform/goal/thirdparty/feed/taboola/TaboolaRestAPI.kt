/*
 * Retrofit interface for the Taboola recommendations service, together with the Gson models of its
 * reply. fetchRecommendations emits a RecommendationList, and notifyVisible then reports a
 * response as seen, so it needs the id and session taken from an earlier fetch. The language fills
 * the path segment and every other argument becomes the query parameter named in its annotation.
 * Gson fills the private model fields by reflection, and a key absent from the JSON leaves the
 * declared default.
 */
package perform.goal.thirdparty.feed.taboola

import com.google.gson.annotations.SerializedName

import io.reactivex.Completable
import io.reactivex.Observable

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Api interface for Taboola
 */
interface TaboolaRestAPI {

    /**
     * rec.count asks for a number of items while rec.visible is a flag, so the count is not the
     * number shown.
     */
    @GET("performmediagroup-goalapp-{language}/recommendations.get")
    fun fetchRecommendations(@Path("language")language: String,
                             @Query("app.type")type: String,
                             @Query("app.apikey")apikey: String,
                             @Query("rec.count")recommendationsWanted: Int,
                             @Query("rec.visible")recommendationsVisible: Boolean,
                             @Query("source.type")sourceType: String,
                             @Query("source.id")sourceId: String,
                             @Query("source.url")sourceUrl: String,
                             @Query("source.placement")sourcePlacement: String,
                             @Query("user.agent")userAgent: String,
                             @Query("user.session")userSession: String): Observable<RecommendationList>

    /**
     * Confirms that the recommendations of a response were visible.
     */
    @GET("performmediagroup-goalapp-{language}/recommendations.notify-visible")
    fun notifyVisible(@Path("language")language: String,
                      @Query("app.type")type: String,
                      @Query("app.apikey")apikey: String,
                      @Query("response.id")responseId: String,
                      @Query("response.session")responseSession: String): Completable

    /**
     * Missing keys keep the empty-string defaults, and thumbnails default to an empty list.
     */
    class Recommendation {
        @SerializedName("type") private var type: String = ""
        @SerializedName("id") private var id: String = ""
        @SerializedName("name") private var name: String = ""
        @SerializedName("url") private var url: String = ""
        @SerializedName("description") private var description: String = ""
        @SerializedName("branding") private var branding: String = ""
        @SerializedName("thumbnail") private var thumbnail: List<Thumbnail> = emptyList()
    }

    /**
     * A missing height stays 0.
     */
    class Thumbnail {
        @SerializedName("height") private var height: Int = 0
        @SerializedName("url") private var url: String = ""
    }


    /**
     * id and session are the only nullable fields, and their keys match notifyVisible's
     * response.id and response.session parameters.
     */
    class RecommendationList {
        @SerializedName("id") private var id: String? = ""
        @SerializedName("session") private var session: String? = ""
        @SerializedName("list") private var list: List<Recommendation> = emptyList()
    }
}

/*
 * Retrofit description of the article endpoint that returns slide lists.
 */
package perform.goal.thirdparty.feed.pcms

import com.sydatia.performfeeds.query.OperationMode
import io.reactivex.Observable
import perform.goal.thirdparty.feed.slidelist.dto.SlidelistResponse
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.Query

interface PerformContentManagementSystemAdapter {
    /**
     * The token goes into the path; uuid, mode and fields are sent as query parameters, and the
     * referer is sent as a header. The response is parsed as a list of slide list entries.
     */
    @GET("article/{outletAuthToken}/")
    fun getSlideList(@Path("outletAuthToken") outletAuthToken: String,
                     @Query("uuid") articleUuid: String,
                     @Query("_mode") operationMode: OperationMode,
                     @Header("Referer") refererHeader: String,
                     @Query("_fld") fields: String): Observable<List<SlidelistResponse>>
}

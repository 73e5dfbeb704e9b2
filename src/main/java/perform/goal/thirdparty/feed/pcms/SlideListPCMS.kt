/*
 * Fetches a slide list article by UUID from the content service and turns each returned item into
 * a SlideList. On every call it reads the auth token, operation mode, referer header and image
 * path from the shared service's configuration. It always requests the same comma-joined set of
 * fields.
 */
package perform.goal.thirdparty.feed.pcms

import com.sydatia.performfeeds.query.articles.FieldsQuery.Field.*

import io.reactivex.Observable

import perform.goal.content.news.capabilities.slidelist.SlideList
import perform.goal.thirdparty.feed.slidelist.dto.converter.SlideListResponseConverter

class SlideListPCMS(private val pcms: PerformContentManagementSystem,
                    private val slideListConverter: SlideListResponseConverter) : PcmsApi<String, SlideList> {
    companion object {
        /**
         * The field list is joined into one comma-separated string once, when the companion is
         * initialised, and that same string is sent with every request.
         */
        private val QUERY_PARAMETERS = listOf(
                HEADLINE,
                TEASER,
                BODY,
                ARTICLE_TYPE_SLIDELIST,
                KEYWORD,
                UUID,
                ARTICLE_TYPE,
                SHORT_HEADLINE,
                EXTERNAL_URL,
                IMAGE,
                LAST_UPDATE_TIME,
                PUBLISHED_TIME,
                LANGUAGE
        ).joinToString(",")
    }

    override fun getItem(articleUuid: String): Observable<SlideList> {

        val slideList = pcms.adapter.getSlideList(
                pcms.pcmsConfiguration.outletAuthToken,
                articleUuid,
                pcms.pcmsConfiguration.operationMode,
                pcms.pcmsConfiguration.refererHeader,
                QUERY_PARAMETERS
        )
        // flatMapIterable emits each element of the response separately, so an empty response
        // produces no SlideList and the stream just completes.
        return slideList.flatMapIterable { it }
                .map {
                    // The converter keeps the image path as a field rather than taking it as an
                    // argument, so it is set right before each conversion.
                    slideListConverter.imageUrlPath = pcms.pcmsConfiguration.imagePath
                    slideListConverter.convertToSlideList(it)
                }
    }
}

/*
 * Serves VideoFeed by building a VideosQuery for the PerformFeeds client and mapping each emitted
 * result through VideoConverter. Both public methods lead to the private getVideos and differ only
 * in where the channel ids come from: the injected provider, or the caller's list. Every request
 * also carries the selected language and the locale helper's country, along with the fixed field
 * list and newest-first ordering held in the companion object.
 */
package perform.goal.thirdparty.feed.video

import com.evtedor.components.content.Provider
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.preferences.locale.LocaleHelper
import com.sydatia.performfeeds.core.PerformFeedsInterface
import com.sydatia.performfeeds.query.JoinedQuery
import com.sydatia.performfeeds.query.SortType
import com.sydatia.performfeeds.query.videos.VideoField
import com.sydatia.performfeeds.query.videos.VideosOrderByQuery
import com.sydatia.performfeeds.query.videos.VideosQuery

import io.reactivex.Observable

import javax.inject.Inject

import perform.goal.content.video.capabilities.Video
import perform.goal.content.video.capabilities.VideoConverter
import perform.goal.content.video.infrastructure.VideoFeed

class PerformFeedsVideoFeed @Inject constructor(private val performFeeds: PerformFeedsInterface,
                                                private val channelIdsQueryProvider: Provider<JoinedQuery<String>>,
                                                private val languageHelper: LanguageHelper,
                                                private val localeHelper: LocaleHelper) : VideoFeed {
    /**
     * The provider is asked for the channel query on each call instead of once at construction.
     */
    override fun getVideos(page: Int, page_size: Int): Observable<List<Video>> = getVideos(page, page_size, channelIdsQueryProvider.get())

    override fun getVideoChannels(page: Int, page_size: Int, channelIds: List<String>): Observable<List<Video>> {
        // A new query per call keeps separate requests from sharing channels; an empty list ends
        // up as a null channel id below.
        val channels = JoinedQuery<String>().apply {
            addAll(channelIds)
        }
        return getVideos(page, page_size, channels)
    }

    /**
     * page and page_size pass to the builder unchanged.
     */
    private fun getVideos(page: Int, page_size: Int, channelIds: JoinedQuery<String>): Observable<List<Video>> {
        val localeQuery = JoinedQuery<String>()
        val localeCountryQuery = JoinedQuery<String>()
        // Language and country are read on each call, so a changed setting reaches the next
        // request.
        localeQuery.add(languageHelper.getSelectedLanguageCode())
        localeCountryQuery.add(localeHelper.realCountry)

        // All channel ids reach the query as one comma-separated value; an empty list passes null.
        val query = VideosQuery.Builder()
                .setFields(FIELD_QUERY)
                .setChannelId(channelIds.query.ifEmpty { null })
                .setPageNumber(page)
                .setPageSize(page_size)
                .setOrderByQuery(SORT_QUERY)
                .setLocaleQuery(localeQuery)
                .setFeedLocaleCountry(localeCountryQuery)
                .build()

        // Each emitted list is converted separately, and errors from the client pass through
        // untouched.
        return performFeeds.getVideos(query).map { videoList -> VideoConverter.transformToVideoList(videoList) }
    }

    companion object {
        /**
         * Built once and shared by every request, this sorts by published time with the newest
         * first.
         */
        private val SORT_QUERY = VideosOrderByQuery(SortType.DESCENDING).apply {
            add(VideosOrderByQuery.Field.PUBLISHED_TIME)
        }

        /**
         * Only these seven fields are requested, so VideoConverter sees videos carrying just these
         * values.
         */
        private val FIELD_QUERY = JoinedQuery<VideoField>().apply {
            add(VideoField.ID)
            add(VideoField.TITLE)
            add(VideoField.DESCRIPTION)
            add(VideoField.PUBLISHED_TIME)
            add(VideoField.MEDIA_GROUP)
            add(VideoField.MEDIA_THUMBNAIL)
            add(VideoField.DURATION)
        }
    }
}

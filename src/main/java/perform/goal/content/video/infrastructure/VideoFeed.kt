/*
 * Fetches pages of videos, either overall or limited to the given channel ids.
 */
package perform.goal.content.video.infrastructure

import io.reactivex.Observable
import perform.goal.content.video.capabilities.Video

interface VideoFeed {
    fun getVideos(page: Int, page_size: Int): Observable<List<Video>>
    fun getVideoChannels(page: Int, page_size: Int, channelIds: List<String>): Observable<List<Video>>
}

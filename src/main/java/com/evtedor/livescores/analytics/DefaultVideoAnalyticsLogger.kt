/*
 * Singleton holder for the current video's id, title, URL, tags and channel, filled by the setters
 * or by setValues. logVideo has an empty body, so the stored fields and the injected logger are
 * not used.
 */
package com.evtedor.livescores.analytics

import com.evtedor.framework.analytics.events.EventsAnalyticsLogger
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class DefaultVideoAnalyticsLogger @Inject constructor(
    private val eventsAnalyticsLogger: EventsAnalyticsLogger
) : VideoAnalyticsLogger {

    /**
     * Fields start empty and keep the last value set, and they are shared by all callers of the
     * singleton.
     */
    private var videoId = ""
    private var videoTitle = ""
    private var videoUrl = ""
    private var tags = listOf<String>()
    private var channelName = ""

    override fun logVideo(screenName: String) {
    }

    override fun setChannelName(channelName: String) {
        this.channelName = channelName
    }

    override fun setTags(tags: List<String>) {
        this.tags = tags
    }

    override fun setVideoId(videoId: String) {
        this.videoId = videoId
    }

    override fun setVideoTitle(videoTitle: String) {
        this.videoTitle = videoTitle
    }

    override fun setVideoUrl(videoUrl: String) {
        this.videoUrl = videoUrl
    }

    companion object
}

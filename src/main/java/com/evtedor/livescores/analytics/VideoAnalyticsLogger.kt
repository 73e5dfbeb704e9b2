/*
 * Interface for collecting the current video's metadata and logging a video view. setValues is a
 * default method that fans nullable inputs out to the individual setters.
 */
package com.evtedor.livescores.analytics

interface VideoAnalyticsLogger {
    fun logVideo(screenName: String)

    fun setChannelName(channelName: String)

    fun setTags(tags: List<String>)


    fun setValues(videoId: String?,
                  videoTitle: String?,
                  videoUrl: String?,
                  tags: List<String>?,
                  channelName: String?) {
        // Each null becomes an empty string or empty list, so the setters never receive null.
        setVideoId(videoId.orEmpty())
        setVideoTitle(videoTitle.orEmpty())
        setVideoUrl(videoUrl.orEmpty())
        setTags(tags.orEmpty())
        setChannelName(channelName.orEmpty())
    }

    fun setVideoId(videoId: String)

    fun setVideoTitle(videoTitle: String)

    fun setVideoUrl(videoUrl: String)
}

/*
 * Maps each feed video model to a Video one to one. Missing fields become empty strings, an empty
 * Uri or zero duration, and every result gets the section "VIDEO".
 */
package perform.goal.content.video.capabilities

import android.net.Uri
import org.joda.time.DateTime

object VideoConverter {

    fun transformToVideoList(videosList: List<com.sydatia.performfeeds.models.videos.Video>): List<Video> =
            videosList.map {
                Video(id = it.id ?: "",
                        thumbnailUri = Uri.parse(it.thumbnail ?: ""),
                        videoUri = Uri.parse(it.url ?: ""),
                        title = it.title ?: "",
                        section = "VIDEO",
                        summary = it.description ?: "",
                        duration = it.duration ?: 0L,
                        publishDate = DateTime(it.publishedTime.time))
            }

}

/*
 * Hosts a single VideoFragment for a URL passed in the launching intent, and records analytics for
 * that video. prepareVideoIntent writes the extras under the companion's keys, and onCreate reads
 * them back with the same keys, so the two must stay in step. Subclasses may override
 * onVideoPrepared, whose default does nothing.
 */
package com.evtedor.livescores.presentation.videoPlayer

import com.evtedor.livescores.presentation.views.activities.BaseActivity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.evtedor.livescores.analytics.VideoAnalyticsLogger
import com.evtedor.livescores.video.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(BaseActivity::class)
@Suppress("TooManyFunctions")
open class VideoActivity : Hilt_VideoActivity() {

    /**
     * Left empty when the intent has no VIDEO_URL extra. The fragment is still created with that
     * empty string.
     */
    protected var videoUrl: String = ""

    @Inject
    lateinit var analyticsLogger: VideoAnalyticsLogger

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_video)
        // finish is reached when intent is null, or when the run block as a whole evaluates to
        // null.
        intent?.run {
            videoUrl = extras?.getString(VIDEO_URL) ?: ""
            supportFragmentManager.beginTransaction()
                .replace(
                    R.id.activity_container,
                    VideoFragment.getInstance(videoUrl),
                    VideoFragment.TAG
                )
                .commit()
            // prepareVideoIntent always writes the channel name, as an empty string when
            // sportsNews is null. The tag list is null when no tags were passed.
            analyticsLogger.setValues(
                this.getStringExtra(VIDEO_ID),
                this.getStringExtra(VIDEO_TITLE),
                videoUrl,
                this.getStringArrayListExtra(VIDEO_TAGS),
                this.getStringExtra(VIDEO_CHANNEL_NAME)
            )
            analyticsLogger.logVideo("Video")
        } ?: finish()
    }

    open fun onVideoPrepared() {
    }

    companion object {
        private const val VIDEO_URL = "VIDEO_URL"
        private const val VIDEO_ID = "VIDEO_ID"
        private const val VIDEO_TITLE = "VIDEO_TITLE"
        private const val VIDEO_TAGS = "VIDEO_TAGS"
        private const val VIDEO_CHANNEL_NAME = "VIDEO_CHANNEL_NAME"

        fun prepareVideoIntent(
            clazz: Class<out VideoActivity>,
            context: Context?,
            videoId: String,
            videoTitle: String,
            videoUrl: String,
            tags: List<String>? = null,
            sportsNews:String?=null,
        ): Intent {
            return Intent(context, clazz).apply {
                putExtra(VIDEO_URL, videoUrl)
                putExtra(VIDEO_ID, videoId)
                putExtra(VIDEO_TITLE, videoTitle)
                putExtra(VIDEO_CHANNEL_NAME, sportsNews ?:"")
                // Tags are copied into an ArrayList because the string-list extra requires one.
                // When tags is null, no VIDEO_TAGS extra is written at all.
                tags?.let {
                    putStringArrayListExtra(
                        VIDEO_TAGS,
                        ArrayList(it)
                    )
                }
            }
        }
    }
}

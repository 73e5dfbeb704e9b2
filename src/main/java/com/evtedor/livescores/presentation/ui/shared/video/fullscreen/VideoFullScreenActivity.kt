/*
 * Plays one video from the URL intent extra in an ExoPlayer attached to a PlayerView, with close
 * and orientation-toggle icons inside the player layout. The playback position is saved in the
 * instance state and read back into seekValue, which setVideoPlayer seeks to before starting
 * playback. The player plays in onResume, pauses in onPause and is released in onDestroy.
 */
package com.evtedor.livescores.presentation.ui.shared.video.fullscreen

import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.activaweb.matchendirect.R
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.ui.PlayerView
import com.evtedor.livescores.utils.visible
import perform.goal.android.ui.main.GoalTextView

class VideoFullScreenActivity : AppCompatActivity() {
    companion object {
        const val VIDEO_FULL_SCREEN_URL = "videoFullScreenUrl"
        const val VIDEO_FULL_SCREEN_SEEK_VALUE = "videoFullScreenSeekValue"
    }

    private var playerView: PlayerView? = null
    private var exoPlayer: ExoPlayer? = null
    private var seekValue : Long = 0
    private var isFullScreen : Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_video_full_screen)
        // Taken from the orientation at creation; if rotation recreates the activity, the value is
        // read again, so the toggle icon alternates.
        isFullScreen = resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
        playerView = findViewById(R.id.pv_video_full_screen_activity)
        if (savedInstanceState != null) {
            // getLong returns 0 when no position was stored.
            seekValue = savedInstanceState.getLong(VIDEO_FULL_SCREEN_SEEK_VALUE)
        }
        // Without a URL no player is built, and the other lifecycle calls reach exoPlayer only
        // through null-safe calls.
        intent.getStringExtra(VIDEO_FULL_SCREEN_URL)?.also {
            setVideoPlayer(it)
        }

    }

    private fun setVideoPlayer(url: String) {
        // Builds the player only once per activity instance.
        if (exoPlayer == null) {
            playerView ?.let {playerView ->
                val playerFullScreenIcon = playerView.findViewById<GoalTextView>(R.id.exo_fullscreen_icon)
                val playerCloseIcon = playerView.findViewById<GoalTextView>(R.id.exo_close_icon)
                playerCloseIcon.visible()
                playerFullScreenIcon.setOnClickListener { goFullScreen() }
                playerCloseIcon.setOnClickListener { finish() }
                exoPlayer = ExoPlayer.Builder(this).build()
                playerView!!.player = exoPlayer
                val mediaItem: MediaItem = MediaItem.Builder().setUri(Uri.parse(url)).build()
                exoPlayer!!.setMediaItem(mediaItem)
                exoPlayer!!.prepare()
                // Position 0 on a fresh start, otherwise the saved position.
                exoPlayer!!.seekTo(seekValue)
                exoPlayer?.playWhenReady = true
            }
        }
    }

    private fun goFullScreen() {
        // Only requests an orientation; isFullScreen is not changed here.
        requestedOrientation = if (isFullScreen) ActivityInfo.SCREEN_ORIENTATION_PORTRAIT else ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
    }

    fun releasePlayer() {
        // Hides the view before the player behind it is released.
        playerView?.visibility = View.GONE
        exoPlayer?.pause()
        exoPlayer?.release()
    }

    override fun onDestroy() {
        super.onDestroy()
        releasePlayer()
    }

    override fun onResume() {
        super.onResume()
        exoPlayer?.play()
    }

    override fun onPause() {
        super.onPause()
        exoPlayer?.pause()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.apply {
            exoPlayer?.let {
                // Nothing is stored when no player was built, so a restore then reads 0.
                putLong(VIDEO_FULL_SCREEN_SEEK_VALUE, it.currentPosition)
            }
        }

    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // Runs after onCreate, by which time setVideoPlayer has already seeked using the value
        // read there.
        seekValue = savedInstanceState.getLong(VIDEO_FULL_SCREEN_SEEK_VALUE)
    }
}

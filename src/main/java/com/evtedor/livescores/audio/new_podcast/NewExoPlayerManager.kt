/*
 * Owns at most one ExoPlayer and one IMA ads loader at a time. initPodcast tears down any previous
 * player, then builds a new one whose media source factory takes its ads loader and ad view from
 * this class. It prepares the item and hands the player to the notification. play, pause and
 * seekTo act on the current player and do nothing without one, while stop releases everything, so
 * another initPodcast is needed before playing again. Play-state changes and progress go to the
 * callback on the main thread.
 */
package com.evtedor.livescores.audio.new_podcast

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.evtedor.livescores.audio.RadioNotificationManager
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ext.ima.ImaAdsLoader
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory
import com.google.android.exoplayer2.ui.PlayerView

/**
 * One podcast's ExoPlayer, with its audio ad (the media item's ads configuration) played first
 * and its media notification. While playing, progress is reported every second.
 */
class NewExoPlayerManager(
    private val context: Context,
    podcastTitle: String,
    podcastDescription: String,
    private val callback: PodcastPlayerServiceCallback
) {
    private var player: ExoPlayer? = null
    private var playerView: PlayerView? = null
    private var adsLoader: ImaAdsLoader? = null
    private val notificationManager = RadioNotificationManager(context, podcastTitle, podcastDescription)
    /**
     * Main-thread handler that drives the progress loop.
     */
    private val progressHandler = Handler(Looper.getMainLooper())

    /**
     * Reports once, then reschedules itself a second later only while playing, so the loop ends by
     * itself on pause.
     */
    private val progressUpdate = object : Runnable {
        override fun run() {
            reportProgress()
            if (player?.isPlaying == true) progressHandler.postDelayed(this, PROGRESS_INTERVAL_MS)
        }
    }

    /**
     * The view should be set before initPodcast, since the ad view provider is taken from this
     * field when the player is built.
     */
    fun addPlayerView(playerView: PlayerView) {
        this.playerView = playerView
        playerView.player = player
    }

    /** Replaces whatever was loaded before; playback starts with play(). */
    fun initPodcast(mediaItem: MediaItem) {
        release()
        val loader = ImaAdsLoader.Builder(context).build()
        adsLoader = loader
        val mediaSourceFactory = DefaultMediaSourceFactory(context)
            .setAdsLoaderProvider { loader }
            .setAdViewProvider(playerView)
        player = ExoPlayer.Builder(context, mediaSourceFactory).build().also { exoPlayer ->
            loader.setPlayer(exoPlayer)
            playerView?.player = exoPlayer
            exoPlayer.addListener(object : Player.Listener {
                override fun onIsPlayingChanged(isPlaying: Boolean) {
                    callback.onIsPlayingChanged(isPlaying)
                    // Removing before posting keeps a single loop running, and posting on pause as
                    // well reports the position where playback stopped.
                    progressHandler.removeCallbacks(progressUpdate)
                    progressHandler.post(progressUpdate)
                }
            })
            exoPlayer.setMediaItem(mediaItem)
            exoPlayer.prepare()
        }
        notificationManager.setPlayer(player)
    }

    fun play() {
        player?.play()
    }

    fun pause() {
        player?.pause()
    }

    fun stop() {
        player?.stop()
        release()
    }

    fun seekTo(position: Long) {
        player?.seekTo(position)
        // Reports right away so that the shown position is current even while paused.
        reportProgress()
    }

    private fun reportProgress() {
        // Duration is negative while unknown and is reported as 0.
        player?.let { callback.updatePlayerProgress(it.duration.coerceAtLeast(0L), it.currentPosition) }
    }

    private fun release() {
        // Stops the progress loop and detaches the notification before the loader and player are
        // released.
        progressHandler.removeCallbacks(progressUpdate)
        notificationManager.setPlayer(null)
        adsLoader?.release()
        adsLoader = null
        player?.release()
        player = null
    }

    companion object {
        private const val PROGRESS_INTERVAL_MS = 1000L
    }
}

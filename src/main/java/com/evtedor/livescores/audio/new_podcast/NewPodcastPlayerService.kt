/*
 * Wraps one NewExoPlayerManager and passes player commands to it. It is also the manager's
 * callback, relaying playing state and progress to a single registered listener. Commands sent
 * before a manager is set, and events that arrive before a listener is added, are dropped through
 * safe calls.
 */
package com.evtedor.livescores.audio.new_podcast

import android.content.Context
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.ui.PlayerView

class NewPodcastPlayerService(
    private val context: Context
) : PodcastPlayerServiceCallback {
    private var exoPlayerManager: NewExoPlayerManager? = null
    private var playerView: PlayerView? = null
    private var playerEventListener: PodcastPlayerServiceCallback? = null

    companion object {
        fun getInstance(
            context: Context,
            podcastTitle: String,
            podcastDescription: String
        ): NewPodcastPlayerService {
            // The service is created first so it can be handed to the manager as its callback, and
            // the manager is then stored back on it; each call builds a new pair.
            val service = NewPodcastPlayerService(context)

            service.setExoPlayerManager(NewExoPlayerManager(context, podcastTitle, podcastDescription, service))

            return service
        }
    }

    fun setExoPlayerManager(exoPlayerManager: NewExoPlayerManager?) {
        this.exoPlayerManager = exoPlayerManager
    }

    fun addPlayerView(playerView: PlayerView) {
        this.playerView = playerView
        exoPlayerManager?.addPlayerView(playerView)
    }

    // Passes the media item to the player manager
    fun initPodcast(mediaItem: MediaItem?) {
        // If there is no mediaItem just return
        mediaItem ?: return

        // A null item, for example when both URLs were empty, has already returned above, so the
        // manager is never given null.
        exoPlayerManager?.initPodcast(mediaItem)
    }

    fun play() {
        exoPlayerManager?.play()
    }

    fun pause() {
        exoPlayerManager?.pause()
    }

    fun stop() {
        exoPlayerManager?.stop()
    }

    fun seekTo(position: Long) {
        exoPlayerManager?.seekTo(position)
    }

    override fun onIsPlayingChanged(isPlaying: Boolean) {
        playerEventListener?.onIsPlayingChanged(isPlaying)
    }

    override fun updatePlayerProgress(duration: Long, position: Long) {
        playerEventListener?.updatePlayerProgress(
            duration,
            position
        )
    }

    /**
     * Only one listener is held; a later call replaces the earlier one.
     */
    fun addPlayerEventListener(callback: PodcastPlayerServiceCallback) {
        this.playerEventListener = callback
    }
}

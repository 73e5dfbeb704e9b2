/*
 * Wraps one ExoPlayerManager behind a process-wide instance. It forwards play, pause, stop and
 * media loading to the manager, and relays the manager's progress and playing-state callbacks to
 * one registered OnPlayerServiceCallback. The manager is built in instance() with this service as
 * its callback, so events flow from manager to service to listener. Events that arrive before
 * addListener is called are dropped.
 */
package com.evtedor.livescores.audio.player_manager

import android.annotation.SuppressLint
import android.content.Context
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.ui.PlayerView

class SongPlayerService(private val context: Context) : OnExoPlayerManagerCallback {

    private var currentPlayingMediaItem: MediaItem? = null
    private var exoPlayerManager: ExoPlayerManager? = null
    private var mCallback: OnPlayerServiceCallback? = null
    private var playerView: PlayerView? = null

    fun initPodcast(mediaItem: MediaItem?) {
        // A new item is recorded only when no item is loaded yet or the manager's paused state is
        // neither 1 nor 2. Otherwise currentPlayingMediaItem keeps the earlier item, and the new
        // one goes to initSilentMode instead.
        if (currentPlayingMediaItem != null && (exoPlayerManager?.mainExoPlayerIsPaused() == 1 || exoPlayerManager?.mainExoPlayerIsPaused() == 2)) {
            "Page:Init SilentModeInitOnService -> ${mediaItem?.mediaId}"
            exoPlayerManager?.updatePlayerView(playerView)
            mediaItem?.let {
                exoPlayerManager?.initSilentMode(it)
            }
        } else {
            currentPlayingMediaItem = mediaItem
            "Page:Init FastLoadModeInitOnService -> ${currentPlayingMediaItem?.mediaId}"
            exoPlayerManager?.updatePlayerView(playerView)
            mediaItem?.let { exoPlayerManager?.initPodcast(it) }
        }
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

    override fun onIsPlayingChanged(isPlaying: Boolean) {
        mCallback?.let {
            it.onIsPlayingChanged(isPlaying)
        }
    }

    override fun onUpdateProgress(position: Long, duration: Long) {
        mCallback?.let {
            it.updateSongProgress(position, duration)
        }
    }

    override fun onHelperPlayerUpdateProgress(position: Long, duration: Long) {
        mCallback?.let {
            it.updateHelperPlayerSongProgress(position, duration)
        }
    }
    /**
     * Registers the callback that receives player events
     */
    fun addListener(callback: OnPlayerServiceCallback) {
        // Only one listener is kept, so a second call replaces the first.
        this.mCallback = callback
    }

    fun setExoPlayerManager(exoPlayerManager: ExoPlayerManager?) {
        this.exoPlayerManager = exoPlayerManager
    }

    override fun updateUiForPlayingMediaItem(item: MediaItem?) {
    }


    companion object {
        @SuppressLint("StaticFieldLeak")
        private var instance: SongPlayerService? = null

        /**
         * Returns the singleton instance, creating it on first use
         */
        fun instance(context: Context): SongPlayerService {

            if (instance == null) {
                // The instance must be assigned before the manager is built, because the manager
                // receives it as its callback. The context is used only on the first call, and
                // later calls ignore their argument.
                instance = SongPlayerService(context)
                instance!!.setExoPlayerManager(ExoPlayerManager(context, instance!!))
            }

            return instance!!
        }
    }


}

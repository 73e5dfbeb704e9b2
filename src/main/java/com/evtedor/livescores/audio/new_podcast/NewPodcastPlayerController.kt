/*
 * Plays one podcast by building a MediaItem from an ad URL and a stream URL, then creating a fresh
 * player service bound to a PlayerView. Init, play and pause are sent as codes through a
 * main-looper Handler, while seekTo goes straight to the service. initPodcastPlayerController must
 * run first, because until then the service reference is null and every command is dropped.
 * Playback state comes back through PodcastPlayerServiceCallback: the service reports playing
 * state and progress, and these are forwarded to the view model passed at init.
 */
package com.evtedor.livescores.audio.new_podcast

import android.content.Context
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.os.Message
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.MediaItem.AdsConfiguration
import com.google.android.exoplayer2.ui.PlayerView

class NewPodcastPlayerController(
    private val context: Context,
    private val language: String
) : PodcastPlayerServiceCallback {
    companion object
    {
        // Returns a new controller on every call; no instance is kept, so the context and language
        // given here belong to that controller alone.
        fun getInstance(context: Context, language: String): NewPodcastPlayerController {
            return NewPodcastPlayerController(context, language)
        }
    }

    /**
     * Set in initPodcastPlayerController; until then, playing and progress callbacks are ignored.
     */
    private var playerViewModel: NewPodcastPlayerViewModel? = null
    var podcastPlayerService: NewPodcastPlayerService? = null
        private set
    /**
     * Holds the last code that play or pause sent; it only feeds sendEmptyMessage.
     */
    private var playerEventMessage = 0
    var mediaItem: MediaItem? = null
        private set
    /**
     * Messages are handled on the main looper in the order they were sent, so an init (0) queued
     * during initialization runs before a play (1) queued after it. Any code other than 0 to 3 is
     * ignored.
     */
    private val podcastPlayerEventHandler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                // mediaItem is read when the message is handled, not when it is sent, so a second
                // init that arrives before this runs makes the player load the newer item.
                0 -> podcastPlayerService?.initPodcast(mediaItem) // init
                1 -> podcastPlayerService?.play() // play
                2 -> podcastPlayerService?.pause() // pause
                3 -> podcastPlayerService?.stop() // stop
            }
        }
    }

    /**
     * Each call replaces the service reference with a new service. The view and this listener are
     * attached before init is queued, so the first callbacks from the player already reach the
     * view model.
     */
    fun initPodcastPlayerController(
        adUrl: String?,
        streamUrl: String?,
        matchId: String,
        podcastPlayerViewModel: NewPodcastPlayerViewModel,
        playerView: PlayerView,
        podcastTitle: String,
        podcastDescription: String
    ) {
        mediaItem = generatePodcastMediaItem(adUrl, streamUrl, matchId)
        playerViewModel = podcastPlayerViewModel
        podcastPlayerService = NewPodcastPlayerService.getInstance(context, podcastTitle, podcastDescription)
        podcastPlayerService?.addPlayerView(
            playerView
        )
        podcastPlayerService?.addPlayerEventListener(this)
        podcastPlayerEventHandler.sendEmptyMessage(0)
    }

    /**
     * Example: adUrl "a" with streamUrl null takes the ad-only branch; both set gives a stream URI
     * with ad configuration; both null or empty return null, which the service's initPodcast then
     * ignores.
     */
    private fun generatePodcastMediaItem(
        adUrl: String?,
        streamUrl: String?,
        matchId: String
    ): MediaItem? {

        // If there is neither ad url nor stream url, there is nothing to play
        if (adUrl.isNullOrEmpty() && streamUrl.isNullOrEmpty()) return null
        // If there is adURL but no stream, play ad first
        else if (streamUrl.isNullOrEmpty()) {
            val mediaUri = Uri.parse(adUrl)
            val adsConfiguration: AdsConfiguration = AdsConfiguration.Builder(mediaUri).build()
            return MediaItem.Builder().setUri("").setMediaId(matchId)
                .setAdsConfiguration(adsConfiguration).build()
        }
        // If there is streamUrl but no add
        else if (adUrl.isNullOrEmpty()) {
            val mediaUri = Uri.parse(streamUrl)
            return MediaItem.Builder().setUri(mediaUri).setMediaId(matchId).build()
        }
        // If there is ADUrl and Stream Url
        else {
            val mediaUri = Uri.parse(streamUrl)
            val adsConfiguration = AdsConfiguration.Builder(Uri.parse(adUrl)).build()
            return MediaItem.Builder().setUri(mediaUri).setMediaId(matchId)
                .setAdsConfiguration(adsConfiguration).build()
        }
    }

    /**
     * Not routed through the handler, so it runs on the caller's thread and can run before an init
     * that is still queued.
     */
    fun seekTo(position: Long) {
        podcastPlayerService?.seekTo(position)
    }

    fun play() {
        playerEventMessage = 1
        podcastPlayerEventHandler.sendEmptyMessage(playerEventMessage)
    }

    fun pause() {
        playerEventMessage = 2
        podcastPlayerEventHandler.sendEmptyMessage(playerEventMessage)
    }

    fun playFromNotification() {
    }

    fun pauseFromNotification() {
    }

    fun stopFromNotification() {
    }

    override fun onIsPlayingChanged(isPlaying: Boolean) {
        playerViewModel?.setPlayingStatus(isPlaying)
    }

    override fun updatePlayerProgress(duration: Long, position: Long) {
        playerViewModel?.changePosition(position, duration)
    }
}

/*
 * Plays a live radio stream for one match through ExoPlayer, optionally preceded by an IMA audio
 * ad, and tracks which match is loaded and whether it is playing. A single shared instance is
 * reached through instance(). initPlayer builds a new ads loader, player and notification manager
 * on each call. The ads loader is released when ads finish, fail or are skipped by the player
 * listener, while the player keeps running. The play, pause and notification callbacks keep the
 * match ID and playing flag in step for the check* queries and the AudioEventListener.
 */
package com.evtedor.livescores.radiostream

import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import android.os.Handler
import android.os.Looper
import androidx.multidex.MultiDex
import com.google.ads.interactivemedia.v3.api.AdErrorEvent
import com.google.ads.interactivemedia.v3.api.AdEvent
import com.google.ads.interactivemedia.v3.api.ImaSdkFactory
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.audio.AudioAttributes
import com.google.android.exoplayer2.ext.ima.ImaAdsLoader
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DefaultDataSource
import com.evtedor.livescores.audio.RadioNotificationManager

/**
 * language is applied only to the IMA SDK settings; track selection uses its own fixed language.
 */
class AdRadioStreamController(private val context: Context, private val language: String) {
    private var exoPlayer: ExoPlayer? = null
    private var adsLoader: ImaAdsLoader? = null
    private var audioEventListener: AudioEventListener? = null
    private var playerView: PlayerView? = null
    /**
     * Set by initPlayer, play, pause, stop, the player listener and the notification callbacks;
     * the check* queries read it.
     */
    private var playerIsPlaying = false
    private var radioNotificationManager: RadioNotificationManager? = null
    /**
     * Empty means no match is attached; stop and destroy reset it to empty.
     */
    private var playerMatchID = ""

    companion object {
        private var radioStreamController: AdRadioStreamController? = null
        /**
         * Held in the companion, so it outlives any player; once true, every later initPlayer
         * builds its media source factory without the ads loader.
         */
        private var isAudioAdPlayedBefore = false //set true once all ads have completed
        /**
         * The arguments matter only on the first call; later calls return the existing controller
         * with its original context and language.
         */
        fun instance(context: Context, language: String): AdRadioStreamController {
            if (radioStreamController == null) {
                radioStreamController = AdRadioStreamController(context, language)
            }
            return radioStreamController!!
        }
    }


    @SuppressLint("RestrictedApi")
    fun initPlayer(
            adUrl: String?,
            streamUrl: String?,
            matchID: String,
            title: String,
            description: String
    ) {
        // A null stream URL returns before anything changes, so the previous player, match ID and
        // flag stay as they were.
        if (streamUrl == null) {
            return
        }
        MultiDex.install(context)

        val imaSdkSettings = ImaSdkFactory.getInstance().createImaSdkSettings()
        imaSdkSettings.language = language
        // A new ads loader is built on every call: ALL_ADS_COMPLETED releases it and marks ads as
        // played, and any ad error only releases it.
        adsLoader = ImaAdsLoader.Builder(context).setImaSdkSettings(imaSdkSettings)
                .setAdEventListener { adEvent: AdEvent ->
                    "event: ${adEvent.type}"
                    when (adEvent.type) {
                        AdEvent.AdEventType.ALL_ADS_COMPLETED -> {
                            releasePlayer()
                            isAudioAdPlayedBefore = true
                        }
                        else -> {
                            //do nothing
                        }
                    }
                }.setAdErrorListener { adErrorEvent: AdErrorEvent? ->
                    releasePlayer()
                }.build()

        val dataSourceFactory = DefaultDataSource.Factory(context)

        var mediaSourceFactory =
                DefaultMediaSourceFactory(dataSourceFactory)

        //attach the ads loader only until an ad has been played
        if (!isAudioAdPlayedBefore) {
            // playerView is read here, so setPlayerView must be called before initPlayer for ads
            // to get a view.
            mediaSourceFactory =
                    DefaultMediaSourceFactory(dataSourceFactory)
                            .setAdsLoaderProvider { adsLoader }
                            .setAdViewProvider(playerView)
        }

        val trackSelector = getTrackSelector()
        // The previous player is released before the new one is built, so only one ExoPlayer is
        // alive at a time.
        exoPlayer?.release()
        exoPlayer = ExoPlayer.Builder(context)
                .setMediaSourceFactory(mediaSourceFactory)
                .setTrackSelector(trackSelector)
                .build()
        playerView?.player = exoPlayer
        adsLoader?.setPlayer(exoPlayer)
        // The stream's media notification shows the match's title and description.
        radioNotificationManager = RadioNotificationManager(context, title, description).also { it.setPlayer(exoPlayer) }

        var mediaItem: MediaItem? = null
        // Example: adUrl "" and streamUrl "s" give a stream-only item; adUrl "a" and streamUrl ""
        // give an ad-only item; both empty leave mediaItem null.
        if (adUrl == null || adUrl.isEmpty() || streamUrl.isEmpty()) {
            // This is true only when streamUrl is empty, so the item carries the ad tag with an
            // empty content URI.
            if (!adUrl.isNullOrEmpty()) {
                val videoAdUri = Uri.parse(adUrl)
                val adsConfiguration =
                        MediaItem.AdsConfiguration.Builder(videoAdUri).build()
                mediaItem = MediaItem.Builder()
                        .setUri("")
                        .setAdsConfiguration(adsConfiguration)
                        .build()
            } else {
                if (!streamUrl.isEmpty()) {
                    val videoUri =
                            Uri.parse(streamUrl)
                    mediaItem = MediaItem.Builder().setUri(videoUri).build()
                }
            }
        } else {
            // Both URLs are present: the stream is the content, with ads loaded from the ad tag.
            val videoAdUri = Uri.parse(adUrl)
            val adsConfiguration =
                    MediaItem.AdsConfiguration.Builder(videoAdUri).build()
            val videoUri = Uri.parse(streamUrl)

            mediaItem = MediaItem.Builder()
                    .setUri(videoUri)
                    .setAdsConfiguration(adsConfiguration)
                    .build()
        }
        // With no media item, nothing is prepared and no listener is added, yet the audio
        // attributes, match ID and playing flag below are still set.
        if (mediaItem != null) {
            exoPlayer?.setMediaItem(mediaItem)
            exoPlayer?.prepare()



            adsLoader!!.adsLoader?.addAdErrorListener({ event ->

            })
            adsLoader!!.adsLoader?.addAdsLoadedListener({ event ->

            })
            exoPlayer?.addListener(playbackStateListener())
            exoPlayer?.playWhenReady = true
        }
        val audioAttributes: AudioAttributes =
                AudioAttributes.Builder()
                        .setUsage(C.USAGE_MEDIA)
                        .setContentType(C.CONTENT_TYPE_MUSIC)
                        .build()
        // Passing true lets ExoPlayer request and handle audio focus itself.
        exoPlayer?.setAudioAttributes(audioAttributes, true)

        playerMatchID = matchID
        playerIsPlaying = true
        audioEventListener?.onPlay()
    }

    /**
     * Releases and detaches only the IMA ads loader; the ExoPlayer instance is left untouched.
     */
    private fun releasePlayer() {
        adsLoader?.apply {
            release()
            setPlayer(null)
        }
    }

    private fun playbackStateListener() = object : Player.Listener {
        override fun onPlaybackStateChanged(playbackState: Int) {
            when (playbackState) {
                Player.STATE_BUFFERING -> {
                    // Once buffering starts, the ads loader is dropped if ads already played or
                    // the current item has no ad configuration.
                    if (isAudioAdPlayedBefore || exoPlayer?.currentMediaItem?.localConfiguration?.adsConfiguration == null) {
                        releasePlayer()
                    }
                }
                // The end of playback is reported to the listener as a pause.
                Player.STATE_ENDED -> {
                    audioEventListener?.onPause()
                    releasePlayer()
                }
            }
        }

        override fun onPlayerError(error: PlaybackException) {
            // Posted to the main looper, so the ads loader is released 3000 ms after the error.
            Handler(Looper.getMainLooper()).postDelayed({ releasePlayer() }, 3000)
        }

        override fun onIsPlayingChanged(isPlaying: Boolean) {
            if (isPlaying) {
                setPlayerIsPlaying(true)
            } else {
                setPlayerIsPlaying(false)
            }
        }
    }

    private fun getTrackSelector(): DefaultTrackSelector {
        val trackSelector = DefaultTrackSelector(context)
        val parametersBuilder = trackSelector.buildUponParameters()
        // Tunneling is enabled and French audio tracks are preferred, whatever language the
        // controller was built with.
        parametersBuilder.setTunnelingEnabled(true).setPreferredAudioLanguage("fr")
        val params = parametersBuilder.build()
        trackSelector.parameters = params
        return trackSelector
    }

    fun play() {
        exoPlayer?.let {
            it.play()
            playerIsPlaying = true
        }
    }

    fun pause() {
        exoPlayer?.let {
            it.pause()
            playerIsPlaying = false
        }
    }

    fun stop() {
        // Keeps the player instance but clears the match ID, so every match-specific check returns
        // false.
        exoPlayer?.let {
            it.stop()
            playerMatchID = ""
            playerIsPlaying = false
        }
    }

    /**
     * Releases both the ads loader and the player, then nulls the player so play, pause and stop
     * become no-ops.
     */
    fun destroy() {
        playerMatchID = ""
        releasePlayer()
        exoPlayer?.release()
        exoPlayer = null
    }

    fun checkPlayer(matchID: String): Boolean {
        return matchID == playerMatchID
    }

    fun checkPlayerPlaying(matchID: String): Boolean {
        return matchID == playerMatchID && playerIsPlaying
    }

    /**
     * Same test as checkPlayerPlaying.
     */
    fun checkPlayerPlay(matchID: String): Boolean {
        return matchID == playerMatchID && playerIsPlaying
    }

    fun checkPlayerPause(matchID: String): Boolean {
        return matchID == playerMatchID && !playerIsPlaying
    }

    /**
     * Example: match "A" playing and query "B" returns true; with nothing playing it is false.
     */
    fun checkDifferentMatchPlaying(matchID: String): Boolean {
        return matchID != playerMatchID && playerIsPlaying
    }

    fun checkDifferentMatchPaused(matchID: String): Boolean {
        // Also requires an existing player and a match ID, so it is false after destroy or stop.
        return exoPlayer != null && playerMatchID.isNotEmpty() && matchID != playerMatchID && !playerIsPlaying
    }

    /**
     * These notification callbacks only update the flag and the listener; they do not call the
     * player.
     */
    fun radioNotificationPlay() {
        playerIsPlaying = true
        audioEventListener?.onPlay()
    }

    fun radioNotificationPause() {
        playerIsPlaying = false
        audioEventListener?.onPause()
    }

    fun radioNotificationStop() {
        playerIsPlaying = false
        audioEventListener?.onDestroy()
    }

    fun getRadioNotificationManager(): RadioNotificationManager? {
        return radioNotificationManager
    }

    fun setAudioEventListener(
            audioEventListener: AudioEventListener
    ) {
        this.audioEventListener = audioEventListener
    }

    fun setPlayerIsPlaying(status: Boolean) {
        playerIsPlaying = status
    }

    fun setPlayerView(playerView: PlayerView) {
        this.playerView = playerView
    }
}

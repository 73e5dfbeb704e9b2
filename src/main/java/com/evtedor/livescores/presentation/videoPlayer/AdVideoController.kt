/*
 * Wraps an ExoPlayer with an IMA ads loader so that a VAST ad tag can play before a content stream
 * inside a PlayerView supplied by the caller. The caller must call setPlayerView before init, and
 * may also call setProgressBar, setPlayerViewType and setIsAutoStartEnable first, because
 * initPlayer does nothing while playerView is null. Ad events and playback listeners then decide
 * between two paths: tearing everything down through releasePlayer, or revealing the controls so
 * the content can play. The isPlayed flag is cleared only by releasePlayer, and it stops repeated
 * init calls from rebuilding a player that has already auto-started.
 */
package com.evtedor.livescores.presentation.videoPlayer

import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.multidex.MultiDex
import com.google.ads.interactivemedia.v3.api.AdEvent
import com.google.ads.interactivemedia.v3.api.ImaSdkFactory
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ext.ima.ImaAdsLoader
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DefaultDataSource
import com.evtedor.livescores.video.R

class AdVideoController(private val context: Context, private val language: String) {


    private var playerView: PlayerView? = null

    private var adsLoader: ImaAdsLoader? = null
    var player: ExoPlayer? = null
        private set
    /**
     * Set only when auto-start is on. While it is true, both init overloads return without doing
     * anything.
     */
    private var isPlayed: Boolean = false
    private var adTagUri: MediaItem? = null
    private var mContentUri: MediaItem? = null
    lateinit var playerViewAdFrame: FrameLayout
    lateinit var controllerContainer: ConstraintLayout
    var isPlayingVideo = false
    private var isAutoStartEnable = true
    /**
     * Becomes true on ALL_ADS_COMPLETED or on any ad error, and this class never sets it back to
     * false.
     */
    var isAdsCompleted: Boolean = false
        private set
    private var playerViewType = PlayerViewType.ONLY_VIDEO
    private var progressBar: ProgressBar? = null

    /**
     * Shorthand for the three-argument init with isAdsActive false, so the player is not paused
     * once the ads finish.
     */
    fun init(adUrl: String, contentUrl: String) {
        if (!isPlayed) initPlayer(adUrl, contentUrl, false)
    }

    fun init(adUrl: String, contentUrl: String, isAdsActive: Boolean) {
        if (!isPlayed) initPlayer(adUrl, contentUrl, isAdsActive)
    }

    @SuppressLint("CutPasteId")
    private fun initPlayer(adTagUriStr: String?, videoUriStr: String?, isAdsActive: Boolean?) {
        // Everything below runs only when a PlayerView has been set. Otherwise no player is
        // created and player stays null.
        playerView?.run {
            MultiDex.install(this@AdVideoController.context)
            visibility = View.VISIBLE
            controllerContainer = findViewById(R.id.exo_controller_container)
            playerViewAdFrame = findViewById(R.id.exo_ad_overlay)
            // With auto-start the controls stay hidden until the ad finishes or fails. Without it
            // they are shown at once so the user can start playback.
            controllerContainer.visibility = if (isAutoStartEnable) View.GONE else View.VISIBLE
            playerViewAdFrame.visibility = View.VISIBLE

            val imaSdkSettings = ImaSdkFactory.getInstance().createImaSdkSettings()
            imaSdkSettings.language = language
            // Releases any loader and player left from an earlier init before replacing them, so
            // the old instances stop holding resources.
            adsLoader?.release()
            this@AdVideoController.player?.release()
            // Set up the ad loader
            adsLoader = ImaAdsLoader.Builder(this@AdVideoController.context)
                .setImaSdkSettings(imaSdkSettings)
                .setAdEventListener {
                    when (it.type) {
                        AdEvent.AdEventType.STARTED -> {

                        }
                        AdEvent.AdEventType.ALL_ADS_COMPLETED -> {
                            // In ONLY_VIDEO mode, finishing the ads tears down the whole view. In
                            // VIDEO_WITH_VAST mode, the ad overlay is hidden and the controls are
                            // shown so the content can continue. Any other type leaves the views
                            // unchanged.
                            if (playerViewType == PlayerViewType.ONLY_VIDEO) {
                                releasePlayer()
                            } else if (playerViewType == PlayerViewType.VIDEO_WITH_VAST) {
                                resetPlayerForVideo(playerViewAdFrame, controllerContainer)
                            }
                            isAdsCompleted = true
                            // isAdsActive is a Boolean?, so a null value is treated as false.
                            if (isAdsActive != null && isAdsActive) {
                                this@AdVideoController.onPauseVideoPlayer()
                            }

                        }
                        else -> {
                        }
                    }
                }
                .setAdErrorListener {
                    // An ad error hides the spinner and then follows the same path as completion,
                    // so a failed ad does not block the content.
                    progressBar?.visibility = View.GONE
                    if (playerViewType == PlayerViewType.ONLY_VIDEO) {
                        releasePlayer()
                    } else if (playerViewType == PlayerViewType.VIDEO_WITH_VAST) {
                        resetPlayerForVideo(playerViewAdFrame, controllerContainer)
                    }
                    isAdsCompleted = true
                }
                .build()

            val dataSourceFactory = DefaultDataSource.Factory(this@AdVideoController.context)

            // Every media item that carries an ads configuration is handed to adsLoader. The
            // PlayerView, which is this inside run, acts as the ad view provider.
            val mediaSourceFactory = DefaultMediaSourceFactory(dataSourceFactory)
                .setAdsLoaderProvider {
                    adsLoader
                }
                .setAdViewProvider(this)

            // Create an ExoPlayer and set it as the player for content and ads.
            val exoPlayer = ExoPlayer.Builder(this@AdVideoController.context, mediaSourceFactory).build()
            this@AdVideoController.player = exoPlayer
            setPlayer(exoPlayer)
            // adsLoader was assigned a new instance just above, so the non-null assertion holds
            // here. The loader is bound to the player before the item is set and prepared.
            adsLoader!!.setPlayer(exoPlayer)
            adTagUri = null
            mContentUri = null
            // When an ad tag is present, the ad item pairs the content URI with the ads
            // configuration built from that tag.
            if (!adTagUriStr.isNullOrEmpty()) {

                val adsConfiguration = MediaItem.AdsConfiguration.Builder(Uri.parse(adTagUriStr))
                    .build()

                adTagUri = MediaItem.Builder()
                    .setUri(Uri.parse(videoUriStr))
                    .setAdsConfiguration(adsConfiguration)
                    .build()


            }
            if (!videoUriStr.isNullOrEmpty()) {
                mContentUri = MediaItem.Builder()
                    .setUri(Uri.parse(videoUriStr))
                    .build()
            }

            // Both URLs non-empty: the ad item is chosen. Ad URL empty and content URL non-empty:
            // the plain content item is chosen and the controls are shown. Content URL empty:
            // mContentUri stays null, run returns before prepare, and nothing plays.
            val playerController =
                if (!adTagUriStr.isNullOrEmpty() && !videoUriStr.isNullOrEmpty()) {
                    adTagUri ?: return@run
                } else {
                    controllerContainer.visibility = View.VISIBLE
                    mContentUri ?: return@run
                }
            exoPlayer.setMediaItem(playerController)
            // Prepare the player to start loading the media and start buffering.
            exoPlayer.prepare()

            adsLoader?.adsLoader?.addAdErrorListener { }
            adsLoader?.adsLoader?.addAdsLoadedListener { }
            exoPlayer.addListener(playbackStateListener())
            // Without auto-start the player is prepared but waits for the user, and isPlayed stays
            // false so a later init rebuilds it.
            if (isAutoStartEnable) {
                exoPlayer.playWhenReady = true
                isPlayed = true
            }
        }
    }

    /**
     * Used once the ad is done in VIDEO_WITH_VAST mode. It hides the ad overlay and shows the
     * playback controls.
     */
    private fun resetPlayerForVideo(
        playerViewAdFrame: FrameLayout,
        controllerContainer: ConstraintLayout
    ) {
        playerViewAdFrame.visibility = View.GONE
        controllerContainer.visibility = View.VISIBLE
        playerView?.useController = true
        playerView?.showController()
    }
    private fun playbackStateListener() = object : Player.Listener {
        override fun onPlaybackStateChanged(playbackState: Int) {
            // Reaching the end of the item hides the view and releases the player.
            if (playbackState == Player.STATE_ENDED) {
                getAdVideoEventsListeners()
                releasePlayer()
            }
        }

        override fun onIsPlayingChanged(isPlaying: Boolean) {
            isPlayingVideo = isPlaying
            if (isPlaying) {
                progressBar?.visibility = View.GONE
            }
        }

        override fun onPlayerError(error: PlaybackException) {
            // After a playback error, teardown waits 3000 ms on the main looper, so the view stays
            // visible until then.
            Handler(Looper.getMainLooper()).postDelayed({
                getAdVideoEventsListeners()
                releasePlayer()
            }, 3000)
        }
    }

    fun setIsAutoStartEnable(isAutoStartEnable: Boolean) {
        this.isAutoStartEnable = isAutoStartEnable
    }

    fun onResume() {

        // Playback resumes only in auto-start mode. Otherwise it waits for the user to start it.
        if (isAutoStartEnable) {
            playerView?.run {
                onResume()
                player?.play()
            }
        }
    }

    fun onPause() {

    }

    /**
     * Also called after all ads complete when isAdsActive is true, which pauses content that would
     * otherwise start playing.
     */
    fun onPauseVideoPlayer() {
        playerView?.run {
            onPause()
            player?.pause()
        }
    }

    fun onDestroy() {
        releasePlayer()
    }

    /**
     * Each step tolerates null fields, so a second call only repeats the hiding. The ads loader is
     * released before it is detached from the player.
     */
    fun releasePlayer() {
        playerView?.visibility = View.GONE
        progressBar?.visibility = View.GONE
        player?.release()
        adsLoader?.run {
            release()
            setPlayer(null)
        }
        // Detaching the view, clearing player and resetting isPlayed lets the next init build a
        // fresh player.
        playerView?.player = null
        player = null
        isPlayed = false
    }

    fun setPlayerViewType(playerViewType: PlayerViewType) {
        this.playerViewType = playerViewType
    }

    fun setPlayerView(playerView: PlayerView) {
        this.playerView = playerView
    }

    fun setProgressBar(progressBar: ProgressBar) {
        this.progressBar = progressBar
    }

    fun getAdVideoEventsListeners(): AdVideoEventListener? = null
}

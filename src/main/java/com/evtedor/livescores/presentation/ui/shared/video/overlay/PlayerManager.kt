/*
 * Keeps one ExoPlayer and a playlist of videos, attaches the player to a PlayerView and plays one
 * item at a time. The three-argument init stores the content, reuses or builds the player, and
 * preparePlayer builds a media source picked from the URL's inferred type, prepares the player and
 * starts playback. seekToVideo moves videoIndex through playVideoAtIndex and notifies the
 * OnPlaylistChanged listener, while logPlayEvent realigns videoIndex with whatever content
 * actually played by uuid. Both data source factories are built once in the init block and shared
 * by every source, and release drops the player and the stored content.
 */
package com.evtedor.livescores.presentation.ui.shared.video.overlay

import admost.sdk.R
import android.content.Context
import android.net.Uri
import android.os.Handler
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.drm.DrmSessionManagerProvider
import com.google.android.exoplayer2.ext.ima.ImaAdsLoader
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.source.dash.DashMediaSource
import com.google.android.exoplayer2.source.dash.DefaultDashChunkSource
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.source.smoothstreaming.DefaultSsChunkSource
import com.google.android.exoplayer2.source.smoothstreaming.SsMediaSource
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.upstream.LoadErrorHandlingPolicy
import com.google.android.exoplayer2.util.Util
import com.evtedor.livescores.domain.capabilities.shared.video.VideoContent
import com.evtedor.livescores.preferences.DataManager
import com.evtedor.livescores.preferences.config.ConfigHelper

class PlayerManager(
    context: Context,
    private val configHelper: ConfigHelper,
    videoPlaybackListener: VideoPlaybackListener,
    private val dataManager: DataManager
) : MediaSource.Factory {

    private var videoPlaybackListener: VideoPlaybackListener? = null
    /**
     * Null until the first init; reset only clears this reference without releasing it, so the
     * next init builds a fresh player.
     */
    private var player: SimpleExoPlayer? = null
    private val context: Context
    private val playerHandler: Handler
    /**
     * Holds only entries with a non-empty URL; positions here are what videoIndex and seekToVideo
     * refer to.
     */
    private val videoPlaylist: MutableList<VideoContent> = ArrayList()
    private var listener: OnPlaylistChanged? = null
    /**
     * Position in videoPlaylist of the current video, set by playVideoAtIndex and realigned by
     * logPlayEvent.
     */
    private var videoIndex: Int
    private val manifestDataSourceFactory: DataSource.Factory
    /**
     * Unlike the manifest factory, this one carries a bandwidth meter, so media segment loads feed
     * the bandwidth estimate.
     */
    private val mediaDataSourceFactory: DataSource.Factory
    /**
     * Last content given to the three-argument init, replayed by the two-argument init.
     */
    private var videoContent: VideoContent? = null
    private var adsLoader: ImaAdsLoader? = null

    fun videoEnteredFullscreen() {
        throw NullPointerException()
    }

    /**
     * Requires a stored content: before any three-argument init, or after release, the !! throws
     * NullPointerException.
     */
    fun init(context: Context, playerView: PlayerView) {
        init(context, playerView, videoContent!!)
    }

    fun init(context: Context, playerView: PlayerView, videoContent: VideoContent) {
        this.videoContent = videoContent
        // Reusing the existing player keeps one instance across videos; a new one is built only
        // when the field is null.
        val exoPlayer = player ?: SimpleExoPlayer.Builder(context).build().also { player = it }
        playerView.player = exoPlayer
        preparePlayer(context, videoContent, playerView)
    }

    fun reset() {
        player = null
    }

    /**
     * Positions at or past the playlist size are ignored, e.g. with 3 entries only 0, 1 and 2
     * play.
     */
    fun seekToVideo(position: Int, playerView: PlayerView) {
        if (position < videoPlaylist.size) {
            playVideoAtIndex(playerView, position)
        }
    }

    /**
     * Appends rather than replaces, so earlier entries keep their positions and duplicates are
     * kept; skipped empty-URL entries shift later ones down.
     */
    fun addPlaylist(videoContents: List<VideoContent>) {
        for (content in videoContents) {
            if (content.url.isNotEmpty()) videoPlaylist.add(content)
        }
    }

    /**
     * With no player nothing is prepared or started, yet logPlayEvent still realigns the index.
     */
    private fun preparePlayer(context: Context, content: VideoContent, view: PlayerView) {
        player?.let {
            it.prepare(wrapVideoWithAds(context, content, view))
        }
        player?.playWhenReady = true
        logPlayEvent(content)
    }

    private fun playVideoAtIndex(view: PlayerView, position: Int) {
        // videoIndex is assigned before the bounds check, so the listener is told only about
        // in-range positions.
        videoIndex = position
        if (position < videoPlaylist.size) {
            preparePlayer(context, videoPlaylist.get(videoIndex), view)
            listener?.updateVideoIndex(videoIndex)
        }
    }

    private fun wrapVideoWithAds(
        context: Context,
        content: VideoContent,
        view: PlayerView
    ): MediaSource {
        val uri = Uri.parse(content.url)
        val mediaSource = buildMediaSource(uri)

        // Any previous ads loader is released before the plain media source is returned.
        adsLoader?.release()
        // The provider's ad unit id is looked up but not applied to the source
        when (content.provider) {
            VideoContent.Provider.WSC -> {
                configHelper.config.DfpWscVideoUnitId
            }
            VideoContent.Provider.EPLAYER -> {
                configHelper.config.DfpEplayerVideoUnitId
            }
            else -> {
            }
        }
        return mediaSource
    }

    private fun logPlayEvent(content: VideoContent) {
        // With playlist uuids [a, b, c] and videoIndex 0, playing b sets videoIndex to 1; content
        // not in the playlist gives -1, coerced to 0.
        if (videoPlaylist.getOrNull(videoIndex)?.uuid != content.uuid) videoIndex = videoPlaylist.indexOfFirst { it.uuid == content.uuid }.coerceAtLeast(0)
    }

    private fun buildMediaSource(uri: Uri): MediaSource {
        // The type comes from the URI path, for example ".m3u8" gives HLS, ".mpd" gives DASH and a
        // plain MP4 is progressive.
        val type = Util.inferContentType(uri)
        // DASH and SmoothStreaming load segments through the media factory and manifests through
        // the manifest factory, HLS uses only the media factory, and any other type throws, which
        // propagates out of init.
        return when (type) {
            C.TYPE_DASH -> DashMediaSource.Factory(
                DefaultDashChunkSource.Factory(mediaDataSourceFactory),
                manifestDataSourceFactory
            ).createMediaSource(MediaItem.fromUri(uri!!))
            C.TYPE_SS -> SsMediaSource.Factory(
                DefaultSsChunkSource.Factory(mediaDataSourceFactory), manifestDataSourceFactory
            ).createMediaSource(MediaItem.fromUri(uri!!))
            C.TYPE_HLS -> HlsMediaSource.Factory(mediaDataSourceFactory)
                .createMediaSource(MediaItem.fromUri(uri!!))
            C.TYPE_OTHER -> ProgressiveMediaSource.Factory(mediaDataSourceFactory).createMediaSource(MediaItem.fromUri(uri))
            else -> {
                throw IllegalStateException("Unsupported type: $type")
            }
        }
    }

    /**
     * Only one listener is kept; a new call replaces the previous one.
     */
    fun setListener(listener: OnPlaylistChanged) {
        this.listener = listener
    }

    fun release() {
        // The stored content is cleared only when a player exists, while the ads loader is
        // released either way.
        player?.let {
            it.release()
            reset()
            videoContent = null
        }
        adsLoader?.release()
    }

    override fun getSupportedTypes(): IntArray {
        return intArrayOf(C.TYPE_DASH, C.TYPE_HLS, 4)
    }

    override fun setDrmSessionManagerProvider(drmSessionManagerProvider: DrmSessionManagerProvider): MediaSource.Factory {
        TODO("Not yet implemented")
    }

    override fun setLoadErrorHandlingPolicy(loadErrorHandlingPolicy: LoadErrorHandlingPolicy): MediaSource.Factory {
        TODO("Not yet implemented")
    }

    override fun createMediaSource(mediaItem: MediaItem): MediaSource {
        // Ignores the per-type factories above and builds a fresh DefaultMediaSourceFactory on
        // every call.
        return DefaultMediaSourceFactory(context).createMediaSource(mediaItem)
    }

    interface OnPlaylistChanged {
        /**
         * Receives the new playlist position after playVideoAtIndex starts an in-range video.
         */
        fun updateVideoIndex(index: Int)
    }

    companion object {
        private const val QUARTER = 0.25
    }

    /**
     * Assigns the context and builds both factories with a user agent made from the app name
     * string, before any method can use them.
     */
    init {
        this.context = context
        playerHandler = Handler()
        videoIndex = 0
        manifestDataSourceFactory = DefaultDataSourceFactory(
            context,
            Util.getUserAgent(
                context,
                context.getString(R.string.app_name)
            )
        )
        mediaDataSourceFactory = DefaultDataSourceFactory(
            context,
            Util.getUserAgent(
                context,
                context.getString(R.string.app_name)
            ), DefaultBandwidthMeter.Builder(context).build()
        )
    }
}

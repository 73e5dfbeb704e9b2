/*
 * Builds a player in code: a column with the PlayerView at 16:9 of the screen width, a TabLayout
 * and a ViewPager of video lists, with a close button pinned top-end over them. playVideo replaces
 * any earlier player with a PlayerManager holding just the chosen video, shows a related tab with
 * that video, then fetches the latest-videos feed and, on success, appends it to the playlist and
 * rebuilds the lists with a second tab. A tap in a list reinitialises the same manager with the
 * tapped video. killVideoPlayer undoes playVideo.
 */
package com.evtedor.livescores.presentation.ui.shared.video.overlay

import android.content.Context
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.viewpager.widget.ViewPager
import com.evtedor.livescores.domain.capabilities.football.match.MatchContent
import com.evtedor.livescores.domain.capabilities.shared.video.VideoContent
import com.evtedor.livescores.domain.interactors.football.FetchVideosUseCase
import com.evtedor.livescores.preferences.DataManager
import com.evtedor.livescores.preferences.config.ConfigHelper
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.preferences.locale.LocaleHelper
import com.evtedor.livescores.presentation.ui.shared.video.VideoType
import com.evtedor.livescores.presentation.ui.shared.video.overlay.VideoOverlaySublist.TAG
import com.evtedor.livescores.rx.AndroidSchedulerProvider
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.material.tabs.TabLayout
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.disposables.Disposable
import javax.inject.Inject

/**
 * The video player MainActivity shows over its screens: the playing video, a close button, and
 * under them the video's own list and the latest videos, which play when tapped.
 */
@AndroidEntryPoint(FrameLayout::class)
class VideoOverlayView(context: Context) : Hilt_VideoOverlayView(context), VideoPlaybackListener,
    PlayerManager.OnPlaylistChanged, VideoOverlaySublist.VideoOverlaySublistListener {

    @Inject lateinit var configHelper: ConfigHelper
    @Inject lateinit var dataManager: DataManager
    @Inject lateinit var languageHelper: LanguageHelper
    @Inject lateinit var localeHelper: LocaleHelper
    @Inject lateinit var fetchVideosUseCase: FetchVideosUseCase
    @Inject lateinit var schedulerProvider: AndroidSchedulerProvider

    /**
     * Null until setListener; close taps and orientation requests made before then are dropped.
     */
    private var listener: VideoOverlayViewListener? = null
    private var playerManager: PlayerManager? = null
    /**
     * The running latest-videos fetch, kept so killVideoPlayer can dispose it and a late result
     * never reaches a later video's lists or playlist.
     */
    private var latestVideos: Disposable? = null
    private val playerView = PlayerView(context)
    private val sublists = ViewPager(context).apply { id = android.view.View.generateViewId() }
    private val tabs = TabLayout(context)

    var isPlayerVisible: Boolean = false
        set(value) {
            field = value
            visibility = if (value) VISIBLE else GONE
        }

    init {
        val column = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        // Height is width × 9 / 16 in integer pixels, e.g. 1080 wide gives 9720 / 16 = 607.
        column.addView(playerView, LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, resources.displayMetrics.widthPixels * 9 / 16))
        column.addView(tabs)
        column.addView(sublists, LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f))
        addView(column)
        addView(ImageView(context).apply {
            setImageResource(android.R.drawable.ic_menu_close_clear_cancel)
            setOnClickListener { listener?.removeVideoPlayer() }
        }, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.END or Gravity.TOP))
        // Tabs follow the pager's adapter, so each adapter set later by showSublists refreshes
        // them.
        tabs.setupWithViewPager(sublists)
    }

    fun setListener(listener: VideoOverlayViewListener) {
        this.listener = listener
    }

    /** Plays video; match is the match it belongs to, when it was opened from one. */
    fun playVideo(video: VideoContent, match: MatchContent?) {
        // Releases any previous player and fetch first, so calling playVideo again starts clean.
        killVideoPlayer()
        playerManager = PlayerManager(context, configHelper, this, dataManager).also {
            it.setListener(this)
            it.addPlaylist(listOf(video))
            it.init(context, playerView, video)
        }
        showSublists(video, emptyList())
        // The feed is fetched on the background scheduler with results on the UI thread; the empty
        // error handler keeps a failed fetch from crashing and leaves only the related tab.
        latestVideos = fetchVideosUseCase.init(localeHelper.language, localeHelper.country, localeHelper.realCountry,
            VideoType.LATEST_VIDEOS.nameFeed).execute()
            .subscribeOn(schedulerProvider.backgroundThread())
            .observeOn(schedulerProvider.uiThread())
            .subscribe({ videos ->
                playerManager?.addPlaylist(videos)
                showSublists(video, videos)
            }, { })
    }

    private fun showSublists(video: VideoContent, latest: List<VideoContent>) {
        // linkedMapOf keeps insertion order, so the related tab is always first; an empty latest
        // list adds no second tab.
        val lists = linkedMapOf(TAG.RELATED_VIDEOS to listOf(video))
        if (latest.isNotEmpty()) lists[TAG.LATEST_VIDEOS] = latest
        sublists.adapter = VideosSublistAdapter(context, lists, this, languageHelper)
    }

    fun killVideoPlayer() {
        // Each step is null-safe, so this also works before the first playVideo; clearing
        // playerView.player detaches the view from the released player.
        latestVideos?.dispose()
        playerManager?.release()
        playerManager = null
        playerView.player = null
    }

    fun resumePlayerManager() {
        // Plays whatever player the view holds; after killVideoPlayer there is none and nothing
        // happens.
        playerView.player?.play()
    }

    fun fullscreenExpanded() {
        tabs.visibility = GONE
        sublists.visibility = GONE
        playerView.layoutParams = playerView.layoutParams.apply { height = LayoutParams.MATCH_PARENT }
        listener?.lockVideoPlayerInLandscape()
    }

    fun fullscreenCollapsed() {
        tabs.visibility = VISIBLE
        sublists.visibility = VISIBLE
        playerView.layoutParams = playerView.layoutParams.apply { height = resources.displayMetrics.widthPixels * 9 / 16 }
        listener?.lockVideoPlayerInPortrait()
    }

    override fun updateVideoIndex(index: Int) = Unit

    override fun onVideoSublistClicked(content: VideoContent?) {
        // A null tap is ignored; with no manager, as after killVideoPlayer, a tap does nothing.
        content ?: return
        playerManager?.init(context, playerView, content)
    }

    interface VideoOverlayViewListener {
        fun removeVideoPlayer()

        fun lockVideoPlayerInPortrait()

        fun lockVideoPlayerInLandscape()
    }
}

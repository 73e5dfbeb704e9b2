/*
 * Renders the video rows of a match atmosphere list. The delegate claims every item that is a
 * MatchAtmosphereVideoRow and hands it to a view holder that owns a Jzvd-based player. On bind,
 * the holder points the player at the row's video, loads the thumbnail with Glide, wires the play,
 * sound and row-click handlers, and registers a state callback. That callback sets the visibility
 * of the thumbnail, progress and play icon, and together with reset it triggers the 65 percent
 * watch analytics event. The holder also reports a seen-item key built from the bound row and its
 * layout position.
 */
package com.evtedor.livescores.presentation.ui.atmosphere.delegate

import android.view.View
import android.view.ViewGroup

import cn.jzvd.Jzvd

import com.activaweb.matchendirect.R
import com.bumptech.glide.Glide
import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.framework.analytics.events.atmosphere.AtmosphereEventsAnalyticsLogger
import com.evtedor.livescores.databinding.MatchAtmosphereVideoRowBinding
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.atmosphere.MatchAtmosphereListener
import com.evtedor.livescores.presentation.ui.atmosphere.delegate.player.MackoJzvdStateCallBack
import com.evtedor.livescores.presentation.ui.atmosphere.row.MatchAtmosphereVideoRow
import com.evtedor.livescores.utils.setDrawableExt

class MatchAtmosphereVideoDelegate(
        private val listener: MatchAtmosphereListener,
        private val atmosphereEventsAnalyticsLogger: AtmosphereEventsAnalyticsLogger,
) : AdapterDelegate<List<DisplayableItem>>() {

    /**
     * Only the runtime type is checked, so the list may mix row kinds, and the casts in
     * onBindViewHolder depend on this check.
     */
    override fun isForViewType(items: List<DisplayableItem>, position: Int): Boolean {
        return items[position] is MatchAtmosphereVideoRow
    }

    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        return MatchAtmosphereVideoViewHolder(parent, listener, atmosphereEventsAnalyticsLogger)
    }

    override fun onBindViewHolder(
            items: List<DisplayableItem>,
            position: Int,
            holder: BaseViewHolder<*>,
    ) {
        // Both casts hold only because the adapter sends here the positions for which
        // isForViewType returned true, with holders made by onCreateViewHolder.
        val viewHolder = holder as MatchAtmosphereVideoViewHolder
        viewHolder.bind(items[position] as MatchAtmosphereVideoRow)
    }

    /**
     * The holder is reused across rows, and each bind replaces the click handlers and the player
     * callback, so nothing from an earlier row stays attached. The constructor throws a
     * NullPointerException if group is null.
     */
    class MatchAtmosphereVideoViewHolder(
            group: ViewGroup?,
            private val listener: MatchAtmosphereListener,
            private val atmosphereEventsAnalyticsLogger: AtmosphereEventsAnalyticsLogger,
    ) : BaseViewHolder<MatchAtmosphereVideoRow>(group!!, R.layout.match_atmosphere_video_row),
            SeenItemDelegateController {

        private val binding = MatchAtmosphereVideoRowBinding.bind(itemView)
        /**
         * The analytics logger is attached once, when the holder is built, not on each bind.
         */
        private val videoPlayer =
                binding.pvMatchAtmosphereVideoPlayer.apply {
                    setAtmosphereEventsAnalyticsLogger(atmosphereEventsAnalyticsLogger)
                }
        private val soundControl = binding.ivMatchAtmosphereVideoSoundControl
        private val videoThumbImage = binding.ivMatchAtmosphereVideoThumbnail
        private val videoActionIcon = binding.ivMatchAtmosphereVideoPlayIcon
        private val videoProgress = binding.flMatchAtmosphereCircular
        /**
         * Kept only so seenItem can describe the row that is bound now; it is null until the first
         * bind.
         */
        private var videoRowItem: MatchAtmosphereVideoRow? = null

        override fun bind(item: MatchAtmosphereVideoRow) {
            videoRowItem = item
            setupVideo(item.videoUrl)
            // Runs after setupVideo so that the icon shows the player's sound state at bind time.
            updateSoundIcon()
            binding.root.setOnClickListener { listener.onClickedAddButton() }
            soundControl.setOnClickListener {
                // A player with sound gets volume 0 and a muted one gets volume 1; the icon is
                // then read again from the player, not from the new value.
                videoPlayer.setVolume(if (videoPlayer.soundActive()) 0F else 1F)
                updateSoundIcon()
            }
            Glide.with(context)
                    .load(item.thumbUrl)
                    .into(videoThumbImage)
            videoActionIcon.setOnClickListener { start() }
            videoPlayer.setCallBack(object : MackoJzvdStateCallBack {
                // player state codes as reported by the Jzvd player
                override fun stateUpdate(state: Int) {
                    // Each branch sets the thumbnail, progress and play-icon visibility in that
                    // order; any code not listed, such as 2, leaves the three views as they were.
                    when (state) {
                        -1 -> visibilityController(View.VISIBLE, View.GONE, View.VISIBLE)
                        0 -> visibilityController(View.VISIBLE, View.GONE, View.VISIBLE)
                        1 -> visibilityController(View.VISIBLE, View.VISIBLE, View.GONE)
                        3 -> visibilityController(View.GONE, View.GONE, View.GONE)
                        4 -> visibilityController(View.GONE, View.GONE, View.GONE)
                        5 -> visibilityController(View.GONE, View.GONE, View.GONE)
                        // In state 6, which start treats as paused, the play icon comes back and
                        // the watch threshold is checked at the paused position.
                        6 -> {
                            visibilityController(View.GONE, View.GONE, View.VISIBLE)
                            sendVideoWatchedAtLeast65Percent()
                        }
                        7 -> visibilityController(View.GONE, View.GONE, View.VISIBLE)
                        3001 -> visibilityController(View.GONE, View.VISIBLE, View.GONE)
                    }
                }

                // The threshold is also checked on reset, using the position and duration the
                // player holds at that moment.
                override fun reset() {
                    sendVideoWatchedAtLeast65Percent()
                }
            })
        }

        private fun visibilityController(thumbVisibility: Int, progressVisibility: Int, actionVisibility: Int) {
            videoThumbImage.visibility = thumbVisibility
            videoProgress.visibility = progressVisibility
            videoActionIcon.visibility = actionVisibility
        }

        private fun start() {
            // state 6 (Jzvd.STATE_PAUSE): playback is paused, so resume instead of restarting
            if (videoPlayer.state != 6) {
                videoPlayer.setLoopCount(0)
                videoPlayer.startVideo()
                atmosphereEventsAnalyticsLogger.videoStarted()
            } else {
                Jzvd.goOnPlayOnResume()
            }
        }

        private fun updateSoundIcon() {
            if (videoPlayer.soundActive()) {
                soundControl.setDrawableExt(
                        com.evtedor.livescores.ads.R.drawable.ic_atmosphere_sound_on
                )
            } else {
                soundControl.setDrawableExt(
                        com.evtedor.livescores.ads.R.drawable.ic_atmosphere_sound_off
                )
            }
        }

        private fun setupVideo(url: String?) {
            // The url may be null and is passed to the player as it is.
            videoPlayer.setUp(url, "")
        }

        private fun sendVideoWatchedAtLeast65Percent() {
            val currentProgress = videoPlayer.currentPositionWhenPlaying
            val videoDuration = videoPlayer.duration
            // Guards the division below, since no ratio can be computed from a zero duration, so
            // nothing is logged.
            if (videoDuration == 0L) {
                return
            }
            // The comparison is strict: 700 of 1000 gives 0.7 and logs, while 650 of 1000 gives
            // 0.65 as a Float, which is not greater, so it does not log. Nothing here remembers an
            // earlier log, so each pause or reset past the threshold logs again.
            if (currentProgress.toFloat() / videoDuration > 0.65) {
                atmosphereEventsAnalyticsLogger.videoWatchedAtLeast65Percent()
            }
        }

        override fun seenItem(): String {
            // Before any bind there is no row, so an empty key is returned.
            videoRowItem ?: return ""

            // For example, id " 42 " at layout position 3 gives "id_42_position_3_type_" followed
            // by the trimmed type text. layoutPosition is read at call time, so the key follows
            // the holder's current position.
            return String.format(
                    ITEM_FORMAT,
                    videoRowItem?.id?.trim(),
                    layoutPosition.toString().trim(),
                    videoRowItem?.type.toString().trim()
            )
        }

        companion object {
            private const val ITEM_FORMAT = "id_%s_position_%s_type_%s"
        }
    }
}

/*
 * Shows a list of innovation entries, each row with a headline, HTML text, version info and an
 * optional image or video. The adapter inflates rows and hands each item to a
 * ViewHolderInnovation. Each holder builds at most one ExoPlayer, and only when bound to a video;
 * every new player is added to the exoplayerList passed in by the host. The host forwards its
 * lifecycle through onResume, onPause and onDestroyRow, while window attach and detach build or
 * pause a holder's player. The playback position is saved in seekValue when pausing and sought
 * back to when resuming.
 */
package com.evtedor.livescores.presentation.ui.innovation

import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.activaweb.matchendirect.R
import com.bumptech.glide.Glide
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.PlayerView
import com.netmera.NMMainModule
import com.evtedor.livescores.AppVariants
import com.evtedor.livescores.data.entities.shared.Innovation
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.views.widget.htmlformat.setHtmlWithParser
import com.evtedor.livescores.utils.GlideApp
import com.evtedor.livescores.utils.RTLUtils
import com.evtedor.livescores.utils.Utils
import com.evtedor.livescores.utils.gone
import org.json.JSONObject
import perform.goal.android.ui.main.GoalTextView
import java.util.Locale

class InnovationAdapter(
    private val context: Context,
    private val mListener: InnovationListener,
    private val appCurrentVersion: String,
    private val appVariants: AppVariants,
    private var exoplayerList: ArrayList<ExoPlayer>,
    private val languageHelper: LanguageHelper
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * The most recently created holder is kept for onDestroyRow, which releases every player in
     * the shared list. All created holders are kept so that onResume and onPause reach each one.
     */
    private var savedHolder: ViewHolderInnovation? = null
    private val createdHolders = ArrayList<ViewHolderInnovation>()
    private var innovationList: List<Innovation> = ArrayList()
    fun setData(data: List<Innovation>) {
        var i = 0
        // The counter is the item index, so items 0, 1 and 2 get zebra false, true and false.
        data.forEach { it.zebra = i++ % 2 != 0 }
        // No notify call is made here, so the caller must refresh the RecyclerView after replacing
        // the list.
        innovationList = data
    }

    fun onResume() {
        // Reaches every holder ever created, including ones that are currently detached or waiting
        // to be recycled.
        createdHolders.forEach { it.onResume() }
    }

    fun onPause() {
        createdHolders.forEach { it.onPause() }
    }

    fun onDestroyRow() {
        // Does nothing until a first holder exists; otherwise that holder receives the shared
        // list, so players built by other holders are released as well.
        savedHolder?.onDestroyRow(exoplayerList)
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        // The cast holds because onCreateViewHolder only ever returns ViewHolderInnovation.
        super.onViewAttachedToWindow(holder)
        (holder as ViewHolderInnovation).onViewAttached()
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        (holder as ViewHolderInnovation).onViewDetached()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val view: View = LayoutInflater.from(context).inflate(R.layout.list_innovation_row, parent, false)
        // All holders get the same exoplayerList instance, so each player they build lands in one
        // list.
        savedHolder = ViewHolderInnovation(view, mListener, appCurrentVersion, appVariants, exoplayerList, languageHelper)
        createdHolders.add(savedHolder!!)
        return savedHolder!!
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        val innovation = innovationList[position]
        (holder as ViewHolderInnovation).headerView.text = innovation.headline
        holder.bind(innovation)
    }

    override fun getItemCount(): Int {
        return innovationList.size
    }

    fun getItem(position: Int): Innovation {
        return innovationList[position]
    }

    /**
     * Renders one innovation and owns its player; seekValue, videoUrl and thumbnailUrl survive
     * rebinding, so a recycled holder compares the new video with the one it last showed.
     */
    class ViewHolderInnovation(
        itemView: View,
        private val mListener: InnovationListener?,
        private val appCurrentVersion: String,
        private val appVariants: AppVariants,
        private val exoplayerList: ArrayList<ExoPlayer>,
        private val languageHelper: LanguageHelper
    ) : RecyclerView.ViewHolder(itemView), View.OnClickListener {
        var tagView: GoalTextView = itemView.findViewById(R.id.new_innovation_status)
        var ivTagView: ImageView = itemView.findViewById(R.id.iv_new_innovation_status)
        var imageView: ImageView = itemView.findViewById(R.id.innovation_image_view)
        var headerView: GoalTextView = itemView.findViewById(R.id.innovation_header_title)
        var innovationTextView: GoalTextView = itemView.findViewById(R.id.innovation_text_title)
        var appVersionView: GoalTextView = itemView.findViewById(R.id.innovation_version_title)
        var updateAppButtonView: GoalTextView = itemView.findViewById(R.id.update_button)
        var videoFrameContainer: FrameLayout = itemView.findViewById(R.id.innovation_video_player_view_player_wrapper)

        private var videoPlayerView: PlayerView? = itemView.findViewById(R.id.innovation_video_player_view_player_view)
        private var exoPlayer: ExoPlayer? = null
        private var innovation: Innovation? = null
        private var isPausedScreen = false
        private var playerViewBackground: ImageView? = null

        /**
         * Playback position in milliseconds, saved on pause, detach or full-screen and reapplied
         * on resume; reset to 0 when the media changes or players are released.
         */
        private var seekValue: Long = 0

        /**
         * Empty until a video is bound; onResume and onViewAttached use it to rebuild a player.
         */
        private var videoUrl: String = ""
        private var thumbnailUrl: String = ""

        init {
            updateAppButtonView.text = languageHelper.getStrKey("force_update")
            updateAppButtonView.setOnClickListener(this)
        }

        override fun onClick(view: View) {
            // Clicks do nothing before the first bind; after notifying the listener the video is
            // paused so it stops while the update proceeds.
            if (mListener != null && innovation != null) {
                mListener.onUpdateButtonClickListener()
                onPause()
            }
        }

        fun bind(innovation: Innovation) {
            this.innovation = innovation
            innovationTextView.setHtmlWithParser(
                innovation.text ?: "",
                appVariants.deeplinkSchema
            )

            innovationTextView.text?.let {
                if (it.isNotEmpty()) {
                    // Trailing newlines are cut, so "Fix\n\n" becomes "Fix".
                    if (it.last() == '\n') innovationTextView.text =
                        it.trimEnd('\n')
                }
            }

            // When checkForUpdate is false, only this entry's version is shown, as
            // "current_version: X"; otherwise both versions appear, as "current_version: A   —
            // update_version: B", with the new tag visible.
            if (!Utils.checkForUpdate(appCurrentVersion, innovation.version)) {
                tagView.visibility = View.GONE
                ivTagView.visibility = View.GONE
                appVersionView.text = languageHelper.getStrKey("current_version") + ": " + innovation.version
                updateAppButtonView.visibility = View.GONE
            } else {
                tagView.text = languageHelper.getStrKey("innovations_new")
                tagView.visibility = View.VISIBLE
                ivTagView.visibility = View.VISIBLE
                appVersionView.text = languageHelper.getStrKey("current_version") + ": " + appCurrentVersion + "   —   " + languageHelper.getStrKey("update_version") + ": " + innovation.version
               //update button for newest innovation version
                if (bindingAdapterPosition == 0) updateAppButtonView.visibility = View.VISIBLE else updateAppButtonView.visibility = View.GONE
            }

            // Setup image if is available
            if (innovation.imageUrl.isNotEmpty()) {
                imageView.visibility = View.VISIBLE
                videoFrameContainer.visibility = View.GONE
                Glide.with(NMMainModule.getContext()).load(innovation.imageUrl).into(imageView)
            } else {
                imageView.visibility = View.GONE
            }

            if (innovation.videoUrl.isNotEmpty()) {
                videoFrameContainer.visibility = View.VISIBLE
                imageView.visibility = View.GONE
                // A player is built on the first video bind of this holder. Later binds keep the
                // existing player and load new media into it when the video differs.
                val (thumbnail, url) = getUrlParameters(innovation.videoUrl)
                // The field may hold JSON or a plain link. For {"thumbnail":"t.jpg","url":"v.mp4"}
                // the player gets v.mp4 and the thumbnail t.jpg; for a plain v.mp4 parsing fails,
                // url is empty, and the raw string is played with no thumbnail.
                val newVideoUrl = if (url.isEmpty()) innovation.videoUrl else url
                if (exoPlayer == null) {
                    thumbnailUrl = thumbnail
                    videoUrl = newVideoUrl
                    setVideoPlayer(videoUrl)
                    setThumbnail(thumbnailUrl)
                } else if (newVideoUrl != videoUrl) {
                    thumbnailUrl = thumbnail
                    videoUrl = newVideoUrl
                    seekValue = 0
                    exoPlayer?.playWhenReady = false
                    exoPlayer?.setMediaItem(MediaItem.Builder().setUri(Uri.parse(videoUrl)).build())
                    exoPlayer?.prepare()
                    // The background is hidden first because setThumbnail only loads into it when
                    // it is gone; this makes it show the new thumbnail.
                    playerViewBackground?.isGone = true
                    setThumbnail(thumbnailUrl)
                }
            } else
                videoFrameContainer.visibility = View.GONE

            adjustUiForLanguage()
        }

        private fun adjustUiForLanguage() {
            val locale = Locale.getDefault()
            // Uses the default locale, not languageHelper, and mirrors the tag icon for
            // right-to-left languages.
            if (RTLUtils.isRTL(locale)) ivTagView.rotation = 180f
            else ivTagView.rotation = 0f
        }

        /**
         * Null, empty or unparsable input gives ("", ""). A missing "thumbnail" or "url" leaves
         * that part empty and keeps the other.
         */
        private fun getUrlParameters(metadata: String?): Pair<String, String> {
            var thumbnailUrl = ""
            var videoUrl = ""
            if (metadata.isNullOrEmpty() == false) {
                try {
                    val videoJsonObject = JSONObject(metadata)
                    thumbnailUrl = videoJsonObject.optString("thumbnail")
                    try {
                        // getString throws when "url" is missing; this inner catch keeps the
                        // thumbnail already read, unlike the outer catch, which clears both.
                        videoUrl = videoJsonObject.getString("url")
                    } catch (ignored: Exception) {
                    }
                } catch (e: Exception) {
                    thumbnailUrl = ""
                    videoUrl = ""
                }
            } else {
                thumbnailUrl = ""
                videoUrl = ""
            }
            return Pair(thumbnailUrl, videoUrl)
        }

        private fun setThumbnail(thumbnail: String) {
            playerViewBackground?.let {
                // Loading happens only while the background is hidden, so repeated calls leave a
                // visible thumbnail alone.
                if (it.isGone) {
                    it.isVisible = true
                    GlideApp.with(NMMainModule.getContext()).load(thumbnail).into(it)
                }
            }
        }

        private fun setThumbnailStatus(isPlaying: Boolean) {
            playerViewBackground?.let {
                // The thumbnail is hidden once playback starts and is not brought back when
                // playback stops.
                if (isPlaying && it.isVisible) it.isGone = true
            }
        }

        /**
         * A fresh listener is made per call; setVideoPlayer adds it once, when the player is
         * built.
         */
        private fun playbackStateListener(): Player.Listener = object : Player.Listener {
            override fun onIsPlayingChanged(isPlaying: Boolean) {
                if (isPlaying) {
                    InnovationVideoStatus.videoHasStarted()
                } else {
                    InnovationVideoStatus.videoHasStopped()
                }
                setThumbnailStatus(isPlaying)
            }
        }

        /**
         * A null url does nothing. When a player already exists, the call only seeks it back to
         * seekValue.
         */
        private fun setVideoPlayer(videoUrl: String?) {
            videoUrl?.let { url ->
                if (exoPlayer == null) {
                    // These controls live inside the PlayerView layout; the close icon is hidden
                    // in the row, and the full-screen button hands the current url and position to
                    // the listener.
                    val fullScreenButton = videoPlayerView?.findViewById<GoalTextView>(R.id.exo_fullscreen_icon)
                    val closeIcon = videoPlayerView?.findViewById<GoalTextView>(R.id.exo_close_icon)
                    playerViewBackground = videoPlayerView?.findViewById(R.id.exo_player_controls_background)
                    closeIcon?.gone()
                    fullScreenButton?.setOnClickListener {
                        // The position is captured before pausing so full-screen playback can
                        // continue from the same point.
                        seekValue = exoPlayer?.currentPosition ?: 0
                        exoPlayer?.pause()
                        mListener?.fullScreenVideo(this@ViewHolderInnovation.videoUrl, seekValue)
                    }

                    // The player is prepared with playWhenReady false, so media loads but waits
                    // for the user to press play.
                    exoPlayer = ExoPlayer.Builder(NMMainModule.getContext()).build()
                    videoPlayerView?.player = exoPlayer
                    val item = MediaItem.Builder()
                        .setUri(Uri.parse(url))
                        .build()
                    exoPlayer?.setMediaItem(item)
                    exoPlayer?.prepare()
                    exoPlayer?.addListener(playbackStateListener())
                    exoPlayer?.seekTo(seekValue)
                    exoPlayer?.playWhenReady = false
                    // Adding the player to the shared list is what lets onDestroyRow on any holder
                    // release it.
                    exoplayerList.add(exoPlayer!!)
                } else {
                    exoPlayer?.seekTo(seekValue)
                }
            }
        }

        fun onResume() {
            // Clearing the flag lets later attach and detach events build and pause the player
            // again.
            isPausedScreen = false
            if (exoPlayer == null) {
                if (videoUrl.isNotEmpty()) {
                    setVideoPlayer(videoUrl)
                }
            } else {
                // Restores the saved position without starting playback.
                exoPlayer?.seekTo(seekValue)
            }
        }

        fun onPause() {
            // Setting the flag makes onViewDetached skip while the screen is paused, so it does
            // not overwrite the position saved here.
            isPausedScreen = true
            exoPlayer?.let {
                InnovationVideoStatus.videoHasStopped()
                seekValue = it.currentPosition
                it.pause()
            }
        }

        fun onDestroyRow(exoplayerList: ArrayList<ExoPlayer>) {
            releaseExoPlayer(exoplayerList)
        }

        fun onViewAttached() {
            // A player is rebuilt on attach only when the screen is not paused and an earlier bind
            // stored a video url.
            if (!isPausedScreen && exoPlayer == null) {
                if (videoUrl.isNotEmpty()) {
                    setVideoPlayer(videoUrl)
                }
            }
        }

        fun onViewDetached() {
            // Skipped while paused, because onPause has already stored the position and paused the
            // player.
            if (!isPausedScreen) {
                exoPlayer?.let {
                    InnovationVideoStatus.videoHasStopped()
                    seekValue = it.currentPosition
                    it.pause()
                }
            }
        }

        private fun releaseExoPlayer(exoplayerList: ArrayList<ExoPlayer>) {
            // Every player in the passed list is released, including those built by other holders,
            // and a stop is reported once per player.
            if (exoplayerList.isNotEmpty()) {
                exoplayerList.forEach {
                    InnovationVideoStatus.videoHasStopped()
                    seekValue = 0
                    it.pause()
                    it.release()
                }
            }
        }
    }
}

/*
 * Renders a podcast player card in a list of displayable items and drives it through a shared
 * podcast controller under the FORUM screen type. Each bind creates a playback session in the
 * controller's pool, keyed by the row's match id, only if none exists yet. It then fills in the
 * title and image, disables forward and rewind, attaches the click and seek listeners, and
 * subscribes to the session's player view model LiveData. Observers are tracked per holder, so a
 * recycled holder drops the previous row's observers before subscribing again. The
 * isTouchingOnProgress flag is shared between the seek bar listener and the position observers, so
 * a drag in progress is not overwritten by playback updates.
 */
package com.evtedor.commenting.view.delegate

import android.annotation.SuppressLint
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.core.text.HtmlCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.bumptech.glide.Glide
import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.commenting.data.delegate.CommentPodcastItemRow
import com.evtedor.dependency.commenting.R
import com.evtedor.dependency.commenting.databinding.CardviewPodcastForumBinding
import com.evtedor.livescores.audio.new_podcast.NewPodcastController
import com.evtedor.livescores.audio.new_podcast.PodcastScreenType
import com.evtedor.livescores.presentation.ui.DisplayableItem
import java.io.UnsupportedEncodingException
import java.util.concurrent.TimeUnit

class CommentsPodcastCardDelegate(
    private val commentsPodcastEventListener: CommentsPodcastEventListener,
    private val lifecycleOwner: LifecycleOwner?
) :
    AdapterDelegate<List<DisplayableItem>>() {

    /**
     * Every holder's init assigns this, so all holders from this delegate share the last value,
     * and it stays null until the first holder is created.
     */
    var podcastController: NewPodcastController? = null

    override fun isForViewType(items: List<DisplayableItem>, position: Int): Boolean {
        return items[position] is CommentPodcastItemRow
    }

    override fun onCreateViewHolder(parent: ViewGroup): PodcastItemViewHolder {
        return PodcastItemViewHolder(parent)
    }

    override fun onBindViewHolder(
        items: List<DisplayableItem>,
        position: Int,
        holder: BaseViewHolder<*>
    ) {
        (holder as PodcastItemViewHolder).bind(items[position] as CommentPodcastItemRow)
    }

    inner class PodcastItemViewHolder(parent: ViewGroup) :
        BaseViewHolder<CommentPodcastItemRow>(parent, R.layout.cardview_podcast_forum) {

        internal val binding: CardviewPodcastForumBinding
        internal var isTouchingOnProgress: Boolean = false

        /**
         * Holds removal callbacks for the observers added during the current bind;
         * subscribePlayerEvents runs and clears them before subscribing again.
         */
        private val playerObserverRemovals = mutableListOf<() -> Unit>()

        /**
         * Records each registration together with its own removal, so this exact observer can be
         * detached on rebind no matter what state the owner's lifecycle is in.
         */
        private fun <T> observe(owner: LifecycleOwner, data: LiveData<T>, observer: Observer<T>) {
            data.observe(owner, observer)
            playerObserverRemovals.add { data.removeObserver(observer) }
        }

        init {
            binding = CardviewPodcastForumBinding.bind(itemView)
            podcastController = NewPodcastController.getInstance(context)
        }

        /**
         * initPodcast runs first so the session exists for the later pool lookups, and the
         * controls start disabled until isPlayingData reports a state.
         */
        override fun bind(item: CommentPodcastItemRow) {
            initPodcast(item)
            setPodcastMetaData(item)
            setPodcastPartner(item)
            changePlayerControllerUiStates(false)
            setupPlayerUiControllers(item)
            subscribePlayerEvents(item)
        }

        private fun setPodcastMetaData(row: CommentPodcastItemRow) {
            row.podcast?.let { podcast ->
                binding.txtSongTitle.text = HtmlCompat.fromHtml(
                    podcast.title.orEmpty(), HtmlCompat.FROM_HTML_MODE_LEGACY
                )
                // A TextView must be selected for marquee scrolling to run, if the layout enables
                // it.
                binding.txtSongTitle.isSelected = true
            }
        }

        private fun setPodcastPartner(row: CommentPodcastItemRow) {
            Glide.with(context).load(row.podcast?.image).into(binding.podcastAdsImage)
        }

        private fun initPodcast(row: CommentPodcastItemRow) {
            // Comparing with false means initialisation runs only when a controller exists and
            // reports no session; a null controller gives null and skips it. Rows without a match
            // id all share the "-1" key and therefore one session.
            if (podcastController?.checkIfAnyPodcastSessionOnPool(row.matchId ?: "-1", PodcastScreenType.FORUM) == false) {
                podcastController?.initPodcast(
                    row.matchId ?: "-1",
                    PodcastScreenType.FORUM,
                    row.audioAdUnitId,
                    row.podcast?.url,
                    binding.podcastAudioPlayerView,
                    row.matchTitle.orEmpty(),
                    HtmlCompat.fromHtml(
                        row.podcast?.title.orEmpty(),
                        HtmlCompat.FROM_HTML_MODE_LEGACY
                    ).toString()
                )
            }
        }

        @SuppressLint("ClickableViewAccessibility")
        private fun setupPlayerUiControllers(row: CommentPodcastItemRow) {
            binding.btnPlayPause.setOnClickListener {
                podcastController?.playOrResume(row.matchId ?: "-1", PodcastScreenType.FORUM)
            }

            // Swallow touches on the seek bar while the session exists but has not reported a playing state yet
            binding.playerSeekBar.setOnTouchListener { _, _ ->
                val playerViewModel = podcastController?.getPodcastSessionFromPool(
                    row.matchId ?: "-1",
                    PodcastScreenType.FORUM
                )?.playerViewModel
                // Returning true consumes the touch so the thumb cannot move. A missing session or
                // view model, or any reported playing state, falls through to the normal seek bar
                // handling.
                if (playerViewModel != null && playerViewModel.isPlayingData.value == null) {
                    true
                } else {
                    false
                }
            }

            binding.playerSeekBar.setOnSeekBarChangeListener(object :
                SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(p0: SeekBar?, progress: Int, p2: Boolean) {
                    p0?.let {
                        // Progress 0 is skipped, so the passed-time label keeps its previous text
                        // when the thumb reaches the start.
                        if (progress != 0) {
                            val formattedTime = formatTimeInMillisToString(progress.toLong())
                            binding.txtPassedTime.text = formattedTime
                        }
                    }
                }

                override fun onStartTrackingTouch(p0: SeekBar?) {
                    isTouchingOnProgress = true
                }

                // The seek happens only when the drag ends. Progress is in milliseconds because
                // max is set from durationData and the formatter reads it as millis.
                override fun onStopTrackingTouch(p0: SeekBar?) {
                    isTouchingOnProgress = false
                    p0?.let { seekBar ->
                        podcastController?.seekTo(
                            row.matchId ?: "-1",
                            PodcastScreenType.FORUM,
                            seekBar.progress.toLong()
                        )
                    }
                }
            })

            binding.btnForward.setOnClickListener {
                podcastController?.forward(row.matchId ?: "-1", PodcastScreenType.FORUM)
            }

            binding.btnRewind.setOnClickListener {
                podcastController?.rewind(row.matchId ?: "-1", PodcastScreenType.FORUM)
            }
        }

        private fun subscribePlayerEvents(row: CommentPodcastItemRow) {
            // Detaching the previous observers stops a recycled holder from updating its views
            // from another row's session.
            playerObserverRemovals.forEach { it() }
            playerObserverRemovals.clear()
            podcastController?.let { playerController ->
                playerController.getPodcastSessionFromPool(
                    row.matchId ?: "-1",
                    PodcastScreenType.FORUM
                ).playerViewModel.also {
                    // Requires a non-null lifecycleOwner whenever a controller exists, otherwise
                    // this throws; later calls use the smart-cast owner.
                    observe(lifecycleOwner!!, it.durationData, Observer { duration ->
                        if (duration > 0) {
                            // Play/pause becomes clickable once a positive duration arrives, and
                            // nothing here sets it back to false.
                            binding.btnPlayPause.isClickable = true
                            binding.btnPlayPause.isFocusable = true
                        }
                        // Setting max to the duration keeps seek bar progress in the same units as
                        // positionData.
                        binding.playerSeekBar.max = duration
                    })
                    observe(lifecycleOwner, it.durationTextData, Observer { time ->
                        binding.txtEndDuration.text = time
                    })
                    observe(lifecycleOwner, it.positionTextData, Observer { time ->
                        if (isTouchingOnProgress) return@Observer
                        binding.txtPassedTime.text = time
                    })
                    observe(lifecycleOwner, it.positionData, Observer { position ->
                        if (isTouchingOnProgress) return@Observer
                        binding.playerSeekBar.progress = position.toInt()
                    })
                    observe(lifecycleOwner, it.isPlayingData, Observer { isPlaying ->
                        if (isPlaying) setAudioPlayingStatus() else setAudioPauseStatus()
                    })
                }
            }

        }

        internal fun setAudioPlayingStatus() {
            changePlayerControllerUiStates(true)
            binding.btnPlayPause.setImageResource(R.drawable.ic_podcast_pause)
        }

        internal fun setAudioPauseStatus() {
            changePlayerControllerUiStates(false)
            binding.btnPlayPause.setImageResource(R.drawable.ic_podcast_play)
        }

        /**
         * Only forward and rewind are toggled here; play/pause keeps its own clickability.
         */
        private fun changePlayerControllerUiStates(activated: Boolean) {
            binding.btnForward.isClickable = activated
            binding.btnForward.isFocusable = activated
            binding.btnForward.isEnabled = activated
            binding.btnRewind.isClickable = activated
            binding.btnRewind.isFocusable = activated
            binding.btnRewind.isEnabled = activated
        }

        /**
         * Minutes are not wrapped at 60. For example, 125000 ms gives 2 minutes and 125 − 120 = 5
         * seconds, so "02:05". An input of −61000 gives "-01:01", and 3600000 gives "60:00".
         */
        fun formatTimeInMillisToString(min: Long): String? {
            var millis = min
            var timerString = ""
            var secondsString = ""
            if (millis < 0) {
                timerString = "-"
                millis = Math.abs(millis)
            }
            val minutes = TimeUnit.MILLISECONDS.toMinutes(millis)
                timerString += String.format("%02d", minutes)
            val seconds = TimeUnit.MILLISECONDS.toSeconds(millis) - TimeUnit.MINUTES.toSeconds(
                TimeUnit.MILLISECONDS.toMinutes(millis)
            )
                secondsString += String.format(":%02d", seconds)
            try {
                // Encoding to UTF-8 and decoding back yields the same text, and the catch branch
                // falls back to "00:00".
                return (timerString + secondsString).toByteArray(charset("UTF-8")).toString(
                    charset("UTF-8")
                )
            } catch (e: UnsupportedEncodingException) {
                e.printStackTrace()
                return "00:00"
            }
        }

    }
}

/*
 * Renders podcast rows in a list as a small audio player card that drives a podcast session
 * through NewPodcastController. Each bind follows a fixed order. It creates a session for the
 * row's match id and the SUMMARY screen if none exists in the pool, then fills in the title and
 * image, disables forward and rewind, and wires the buttons and seek bar to controller calls.
 * Last, it observes that session's player LiveData. Each holder keeps its own observer removals
 * and its own isTouchingOnProgress flag, which keeps the seek bar from being moved while the user
 * drags it.
 */
package com.evtedor.livescores.presentation.ui.shared.podcast.delegate

import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.core.text.HtmlCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.activaweb.matchendirect.R
import com.bumptech.glide.Glide
import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.livescores.audio.new_podcast.NewPodcastController
import com.evtedor.livescores.audio.new_podcast.PodcastScreenType
import com.evtedor.livescores.databinding.CardviewPodcastNewBinding
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.PodcastEventListener
import com.evtedor.livescores.presentation.ui.shared.podcast.row.PodcastItemRow
import java.io.UnsupportedEncodingException
import java.util.concurrent.TimeUnit

class PodcastCardDelegate(
    private val podcastEventListener: PodcastEventListener,
    private val lifecycleOwner: LifecycleOwner? = null,
) : AdapterDelegate<List<DisplayableItem>>() {

    /**
     * Each holder's init reassigns this single delegate-level field, so all holders call through
     * whatever instance was fetched last.
     */
    var podcastController: NewPodcastController? = null

    override fun isForViewType(items: List<DisplayableItem>, position: Int): Boolean {
        return items[position] is PodcastItemRow
    }

    override fun onCreateViewHolder(parent: ViewGroup): PodcastItemViewHolder {
        return PodcastItemViewHolder(parent)
    }

    override fun onBindViewHolder(
        items: List<DisplayableItem>,
        position: Int,
        holder: BaseViewHolder<*>,
    ) {
        // The cast relies on the adapter passing this method only holders made by
        // onCreateViewHolder, which happens for positions where isForViewType found a
        // PodcastItemRow.
        holder as PodcastItemViewHolder
        holder.bind(items[position] as PodcastItemRow)
    }

    inner class PodcastItemViewHolder(parent: ViewGroup) :
        BaseViewHolder<PodcastItemRow>(parent, R.layout.cardview_podcast_new) {

        val binding: CardviewPodcastNewBinding =
            CardviewPodcastNewBinding.bind(itemView)

        // while the user drags the seek bar, player updates must not move it
        var isTouchingOnProgress: Boolean = false

        /**
         * Each entry undoes one registration made by observe. subscribePlayerEvents runs and
         * clears the list before subscribing again, so a recycled holder stops receiving updates
         * from the session of its previous row.
         */
        private val playerObserverRemovals = mutableListOf<() -> Unit>()

        /**
         * Pairs every LiveData registration with a closure that removes the same observer, so it
         * can later be detached without keeping the LiveData reference elsewhere.
         */
        private fun <T> observe(owner: LifecycleOwner, data: LiveData<T>, observer: Observer<T>) {
            data.observe(owner, observer)
            playerObserverRemovals.add { data.removeObserver(observer) }
        }

        init {
            podcastController = NewPodcastController.getInstance(context)
        }

        override fun bind(item: PodcastItemRow) {

            // This must run before subscribePlayerEvents, because that step looks up the pooled
            // session and reads its playerViewModel without a null check.
            initPodcast(item)

            setPodcastMetaData(item)

            //set partner logo for each podcast
            setPodcastPartner(item)

            changePlayerControllerUiStates(false)

            setupPlayerUiControllers(item)

            subscribePlayerEvents(item)
        }

        private fun setPodcastMetaData(item: PodcastItemRow) {
            item.podcast?.let {
                binding.txtSongTitle.text =
                    HtmlCompat.fromHtml(it.title ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY)
                binding.txtSongTitle.isSelected = true
            }
        }

        private fun setPodcastPartner(item: PodcastItemRow) {
            Glide.with(context).load(item.podcast?.image).into(binding.podcastAdsImage)
        }

        /**
         * A session is created only when the pool check returns false; a null controller makes the
         * check null, so nothing is created. A row with no match id falls back to "-1", so all
         * such rows share one pool key.
         */
        private fun initPodcast(item: PodcastItemRow) {
            if (podcastController?.checkIfAnyPodcastSessionOnPool(
                        item.matchId ?: "-1",
                        PodcastScreenType.SUMMARY
                    ) == false
            ) {
                podcastController?.initPodcast(
                    item.matchId ?: "-1",
                    PodcastScreenType.SUMMARY,
                    item.audioAdUnitId,
                    item.podcast?.url,
                    binding.podcastAudioPlayerView,
                    item.matchTitle ?: "",
                    HtmlCompat.fromHtml(
                        item.podcast?.title ?: "",
                        HtmlCompat.FROM_HTML_MODE_LEGACY
                    ).toString()
                )
            }
        }

        private fun setupPlayerUiControllers(item: PodcastItemRow) {

            binding.btnPlayPause.setOnClickListener {
                podcastController?.playOrResume(
                    item.matchId ?: "-1",
                    PodcastScreenType.SUMMARY
                )
            }

            // swallow touches on the seek bar while the player has no playing state yet
            binding.playerSeekBar.setOnTouchListener(object : View.OnTouchListener {
                // Returning true consumes the touch, so the seek bar cannot be dragged while the
                // session exists but isPlayingData has never been given a value. In all other
                // cases it returns false and SeekBar handles the touch normally.
                override fun onTouch(p0: View?, p1: MotionEvent?): Boolean {
                    podcastController?.let {
                        val playerViewModel = it.getPodcastSessionFromPool(
                            item.matchId ?: "-1",
                            PodcastScreenType.SUMMARY
                        )?.playerViewModel

                        if (playerViewModel != null && playerViewModel.isPlayingData.value == null)
                            return true
                    }
                    return false
                }
            })

            //playerSeekBar
            binding.playerSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(p0: SeekBar?, p1: Int, isTouching: Boolean) {
                    p0?.let {
                        // A progress of 0 leaves the elapsed-time text unchanged, for example when
                        // progress is reset to 0.
                        if (p1 == 0)
                            return

                        binding.txtPassedTime.text =
                            formatTimeInMillisToString(p1.toLong())

                    }
                }

                override fun onStartTrackingTouch(p0: SeekBar?) {
                    isTouchingOnProgress = true
                }

                // The seek is sent only when the finger lifts, using the final progress value.
                // Because max is set from durationData, that value is in the same units as the
                // player's position.
                override fun onStopTrackingTouch(p0: SeekBar?) {
                    isTouchingOnProgress = false
                    p0?.let {
                        podcastController?.seekTo(
                            item.matchId ?: "-1",
                            PodcastScreenType.SUMMARY,
                            it.progress.toLong()
                        )
                    }
                }
            })

            //forward
            binding.btnForward.setOnClickListener {
                podcastController?.forward(
                    item.matchId ?: "-1",
                    PodcastScreenType.SUMMARY
                )
            }
            //rewind
            binding.btnRewind.setOnClickListener {
                podcastController?.rewind(
                    item.matchId ?: "-1",
                    PodcastScreenType.SUMMARY
                )
            }
        }

        private fun subscribePlayerEvents(item: PodcastItemRow) {
            // Detaches observers left from the previous bind before registering new ones. Without
            // this, one holder would stack observers for several sessions.
            playerObserverRemovals.forEach { it() }
            playerObserverRemovals.clear()
            podcastController?.let {
                val playerViewModel = it.getPodcastSessionFromPool(
                    item.matchId ?: "-1",
                    PodcastScreenType.SUMMARY
                ).playerViewModel

                observe(this@PodcastCardDelegate.lifecycleOwner!!, playerViewModel.durationData) { duration ->

                    if (duration > 0) {
                        binding.btnPlayPause.isClickable = true
                        binding.btnPlayPause.isFocusable = true
                    }
                    // Setting max to the duration lets progress map one to one onto player
                    // positions, which onProgressChanged then formats as milliseconds.
                    binding.playerSeekBar.max = duration
                }

                observe(this@PodcastCardDelegate.lifecycleOwner!!, playerViewModel.durationTextData) {
                    binding.txtEndDuration.text = it
                }

                observe(this@PodcastCardDelegate.lifecycleOwner!!, playerViewModel.positionTextData) {
                    // While the user drags, this update is skipped so the text keeps the dragged
                    // position written by onProgressChanged.
                    if (isTouchingOnProgress)
                        return@observe

                    binding.txtPassedTime.text = it
                }

                observe(this@PodcastCardDelegate.lifecycleOwner!!, playerViewModel.positionData) {

                    if (isTouchingOnProgress)
                        return@observe

                    binding.playerSeekBar.progress = it.toInt()
                }

                // This call reads the holder's lifecycleOwner, which resolves to the delegate's
                // property just like the explicit this@PodcastCardDelegate calls above.
                observe(lifecycleOwner!!, playerViewModel.isPlayingData) { status ->
                    if (status) {
                        setAudioPlayingStatus()
                    } else {
                        setAudioPauseStatus()
                    }
                }
            }


        }

        /**
         * Enables forward and rewind. setAudioPauseStatus does not disable them again, so they
         * stay enabled until the next bind calls changePlayerControllerUiStates(false).
         */
        fun setAudioPlayingStatus() {
            changePlayerControllerUiStates(true)
            binding.btnPlayPause.setImageResource(R.drawable.ic_podcast_pause)
        }

        fun setAudioPauseStatus() {
            binding.btnPlayPause.setImageResource(R.drawable.ic_podcast_play)
        }

        /**
         * The state is set on clickable, focusable and enabled together, so the buttons ignore
         * both touch and keyboard focus while disabled.
         */
        private fun changePlayerControllerUiStates(status: Boolean) {
            binding.apply {
                (btnForward).apply {
                    isClickable = status
                    isFocusable = status
                    isEnabled = status
                }
                (btnRewind).apply {
                    isClickable = status
                    isFocusable = status
                    isEnabled = status
                }
            }
        }

        /**
         * Minutes are not wrapped into hours. For example, 125000 gives 2 minutes and 5 seconds,
         * shown as "02:05"; -61000 gives "-01:01"; 3725000 gives "62:05". Leftover milliseconds
         * are dropped.
         */
        fun formatTimeInMillisToString(timeInMillis: Long): String {
            var timeInMillis = timeInMillis
            val sign: String
            if (timeInMillis < 0) {
                sign = "-"
                timeInMillis = Math.abs(timeInMillis)
            } else {
                sign = ""
            }

            val MINUTES = TimeUnit.MINUTES.toMillis(1)
            val SECONDS = TimeUnit.SECONDS.toMillis(1)

            val minutes = timeInMillis / MINUTES
            val seconds = timeInMillis % MINUTES / SECONDS
            val currTime = StringBuilder(20)
                .append(sign)
                .append(String.format("%02d", minutes))
                .append(String.format(":%02d", seconds))

            // Encoding the text to UTF-8 bytes and decoding them back gives the same sign, digits
            // and colon. If UnsupportedEncodingException is thrown, the method returns "00:00"
            // instead.
            return try {

                currTime.toString()
                    .toByteArray(Charsets.UTF_8)
                    .toString(charset("UTF-8"))
            } catch (exception: UnsupportedEncodingException) {
                exception.printStackTrace()
                "00:00"
            }
        }
    }
}

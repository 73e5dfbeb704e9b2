/*
 * Shows live facts in a horizontal, page-snapping list that moves on by one item every five
 * seconds while the timer runs. The delegate keeps the most recently bound inner list in a field,
 * and a main-thread handler reposts the tick, so startTimer and stopTimer drive whichever carousel
 * was bound last. Binding scrolls to items.size × 1000, e.g. 3000 for three facts. When scrolling
 * settles, the first visible position of the inner list is reported to the listener.
 */
package com.evtedor.livescores.presentation.ui.football.match.stats.delegate

import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.activaweb.matchendirect.R
import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.livescores.databinding.StatsLiveFactRowBinding
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.football.match.stats.LiveFactRecyclerAdapter
import com.evtedor.livescores.presentation.ui.football.match.stats.MatchStatsLiveFactListener
import com.evtedor.livescores.presentation.ui.football.match.stats.row.LiveFactRow

/** The live facts carousel: one fact at a time, moved on every few seconds while the timer runs. */
class LiveFactDelegate(private val listener: MatchStatsLiveFactListener) : AdapterDelegate<List<DisplayableItem>>() {

    /**
     * Main looper, so the tick runs on the UI thread where it may scroll views.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Null until the first bind; ticks then do nothing but still reschedule.
     */
    private var recyclerView: RecyclerView? = null
    private val tick = object : Runnable {
        // Scrolls one item past the first visible; with no visible item or no LinearLayoutManager,
        // NO_POSITION (-1) + 1 gives 0 and the scroll is skipped, while a first visible 0 gives 1
        // and scrolls. The task reposts itself in every case, so it runs until stopTimer.
        override fun run() {
            recyclerView?.let { rv ->
                val manager = rv.layoutManager as? LinearLayoutManager
                val next = (manager?.findFirstVisibleItemPosition() ?: RecyclerView.NO_POSITION) + 1
                if (next > 0) rv.smoothScrollToPosition(next)
            }
            handler.postDelayed(this, INTERVAL_MS)
        }
    }

    /**
     * Clears any queued tick first, so repeated calls leave a single loop; the first move comes
     * five seconds later.
     */
    fun startTimer() {
        stopTimer()
        handler.postDelayed(tick, INTERVAL_MS)
    }

    /**
     * Removes every queued tick; without this call the tick keeps reposting itself.
     */
    fun stopTimer() {
        handler.removeCallbacks(tick)
    }

    override fun isForViewType(items: List<DisplayableItem>, position: Int) = items[position] is LiveFactRow

    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<*> = LiveFactVH(parent)

    override fun onBindViewHolder(items: List<DisplayableItem>, position: Int, holder: BaseViewHolder<*>) {
        (holder as LiveFactVH).bind(items[position] as LiveFactRow)
    }

    private inner class LiveFactVH(parent: ViewGroup) : BaseViewHolder<LiveFactRow>(parent, R.layout.stats_live_fact_row) {
        private val binding = StatsLiveFactRowBinding.bind(itemView)

        /**
         * Set up once per holder, because attaching a snap helper to a list that already has a
         * fling listener throws.
         */
        init {
            binding.recyclerView.layoutManager = LinearLayoutManager(itemView.context, LinearLayoutManager.HORIZONTAL, false)
            PagerSnapHelper().attachToRecyclerView(binding.recyclerView)
            binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(rv: RecyclerView, newState: Int) {
                    // Only the idle state reports, so the listener hears one position per settled
                    // swipe or auto move, not each scroll frame.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        val position = (rv.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                        if (position != RecyclerView.NO_POSITION) listener.onSwipeListener(position)
                    }
                }
            })
        }

        /**
         * Each bind points the shared recyclerView field at this holder, so the timer follows the
         * carousel bound last; an empty fact list skips the initial scroll.
         */
        override fun bind(item: LiveFactRow) {
            recyclerView = binding.recyclerView
            binding.recyclerView.adapter = LiveFactRecyclerAdapter(item.items)
            if (item.items.isNotEmpty()) binding.recyclerView.scrollToPosition(item.items.size * 1000)
        }
    }

    private companion object {
        const val INTERVAL_MS = 5000L
    }
}

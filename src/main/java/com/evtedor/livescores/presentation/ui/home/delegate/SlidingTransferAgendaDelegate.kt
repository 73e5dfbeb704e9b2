/*
 * Shows a SlidingTransferAgendaRow as a horizontal carousel that snaps one page at a time and
 * advances by itself. The delegate owns one horizontal adapter and one CountDownTimer, and every
 * holder it creates uses both. On bind, a holder loads the row's items into the shared adapter,
 * adds its scroll and touch listeners once and attaches a PagerSnapHelper. It then either waits 20
 * seconds before scrolling to item 1, or jumps to the position kept on MatchesListFragment. Each
 * time scrolling settles, the position is saved there and a 10-second timer is set to move to the
 * next item; a touch cancels the pending timer.
 */
package com.evtedor.livescores.presentation.ui.home.delegate

import android.annotation.SuppressLint
import android.os.CountDownTimer
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.activaweb.matchendirect.R
import com.facebook.FacebookSdk
import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.livescores.preferences.DataManager
import com.evtedor.livescores.preferences.config.ConfigHelper
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.home.MatchesListFragment
import com.evtedor.livescores.presentation.ui.home.row.SlidingTransferAgendaRow
import com.evtedor.livescores.presentation.ui.home.slidingtransferagenda.SlideTransnferAgendaHorizontalAdapter

class SlidingTransferAgendaDelegate(
    configHelper: ConfigHelper,
    dataManager: DataManager,
    slidingTransferAgendaListener: SlidingTransferAgendaListener
) : AdapterDelegate<List<DisplayableItem>>() {

    private var opening = false

    /**
     * Only one countdown is pending at a time, because animateHorizontalRecyclerview cancels the
     * previous timer before it starts a new one.
     */
    private var scrollTimer: CountDownTimer? = null

    /**
     * All holders share this one adapter, so the most recent setList call decides what every
     * carousel from this delegate shows.
     */
    val adapter = SlideTransnferAgendaHorizontalAdapter(
        slidingTransferAgendaListener,
        configHelper,dataManager
    )

    override fun isForViewType(items: List<DisplayableItem>, position: Int): Boolean =
        items[position] is SlidingTransferAgendaRow

    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<*> =
        SlidingTransferAgendaViewHolder(
            parent
        )

    override fun onBindViewHolder(items: List<DisplayableItem>, position: Int, holder: BaseViewHolder<*>) {
        // Both casts rely on isForViewType having matched this row type and on the holder coming
        // from onCreateViewHolder.
        val vHolder = holder as SlidingTransferAgendaViewHolder
        val item = items[position] as SlidingTransferAgendaRow
        vHolder.bind(item)
    }

    inner class SlidingTransferAgendaViewHolder(parent: ViewGroup) :
        BaseViewHolder<SlidingTransferAgendaRow>(parent, R.layout.sliding_transfer_agenda_container) {
        private val recyclerView: RecyclerView = itemView.findViewById(R.id.sliding_ta_horizontal_recyclerview)
        private var scrollTimerAttached = false


        override fun bind(item: SlidingTransferAgendaRow) {
            // When transferAgendaItems is null, nothing is reconfigured and the holder keeps
            // whatever it showed before.
            item.transferAgendaItems?.let {
                recyclerView.layoutManager = LinearLayoutManager(
                    FacebookSdk.getApplicationContext(),
                    LinearLayoutManager.HORIZONTAL, false
                )
                // The flag stops a rebound holder from adding a second scroll listener and timer
                // set to the same RecyclerView.
                if (!scrollTimerAttached) {
                    scrollTimerSetup(recyclerView)
                    scrollTimerAttached = true
                }
                adapter.setList(item.transferAgendaItems!!)
                recyclerView.adapter = adapter
                // attachToRecyclerView sets the fling listener, so a non-null onFlingListener
                // shows a snap helper is already attached; attaching a second one would throw
                // IllegalStateException.
                if(recyclerView.onFlingListener == null) {
                    val snapHelper = PagerSnapHelper()
                    snapHelper.attachToRecyclerView(recyclerView)
                    recyclerView.offsetChildrenHorizontal(1)
                }

                // Resume from the last saved position once the user has scrolled the carousel
                if(!MatchesListFragment.transferScrollActive) {
                    animateHorizontalRecyclerview(recyclerView, 20000, 1)
                }
                else{
                    recyclerView.scrollToPosition(MatchesListFragment.transfersScrollPosition)
                }
            }
        }

    }

    @SuppressLint("ClickableViewAccessibility")
    private fun scrollTimerSetup(view: RecyclerView) {
        view.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val layoutManager: LinearLayoutManager = recyclerView.layoutManager as LinearLayoutManager
                    // This returns NO_POSITION (-1) when no item is fully visible; the next step
                    // then targets 0 + 0, which is position 0.
                    val first = layoutManager.findFirstCompletelyVisibleItemPosition()
                    val carouselLimit = adapter.itemCount

                    // Wrap around to the first item after the last one
                    var last = first + 1
                    if (last >= carouselLimit) {
                        last = 0
                    }
                    // Saving the position here makes the next bind jump to it instead of
                    // restarting the 20-second intro timer.
                    MatchesListFragment.transferScrollActive = true
                    MatchesListFragment.transfersScrollPosition = first
                    animateHorizontalRecyclerview(recyclerView, 10000, last)
                }
            }
        })
        view.setOnTouchListener(object : View.OnTouchListener {
            // Returning false leaves the touch to the RecyclerView so dragging still works; only
            // the pending auto-scroll is dropped, and the next idle state schedules a new one.
            override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                cancelTimer()
                return false
            }

        })
    }

    /**
     * duration is in milliseconds; the 1000 ms tick does nothing, so the only effect is a smooth
     * scroll to lastVisible when the countdown ends.
     */
    private fun animateHorizontalRecyclerview(view: RecyclerView, duration: Int, lastVisible: Int) {
        opening = false
        if (scrollTimer != null) {
            scrollTimer!!.cancel()
        }
        scrollTimer = object : CountDownTimer(duration.toLong(), 1000) {
            override fun onTick(millisUntilFinished: Long) {

            }

            override fun onFinish() {
                view.smoothScrollToPosition(lastVisible)
            }
        }
        scrollTimer!!.start()
    }

    /**
     * The reference is kept after cancelling; the next call to animateHorizontalRecyclerview
     * replaces it.
     */
    private fun cancelTimer() {
        if (scrollTimer != null) {
            scrollTimer!!.cancel()
        }
    }
}

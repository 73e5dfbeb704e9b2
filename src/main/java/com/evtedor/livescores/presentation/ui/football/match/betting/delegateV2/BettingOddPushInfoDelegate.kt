/*
 * Adapter delegate for a collapsible info row: a title bar with an arrow, plus an image and a
 * close button that are shown only while the row is expanded. bind sets the starting state from
 * the row's isCollapsed, starts the image load and wires both click targets to toggleImage.
 * toggleImage flips the visibility and writes the new state back into the row, so a later bind
 * restores it. Closing actions are sent to the analytics logger with a label naming the control
 * that was used.
 */
package com.evtedor.livescores.presentation.ui.football.match.betting.delegateV2

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout

import com.activaweb.matchendirect.R
import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.framework.analytics.events.EventsAnalyticsLogger
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.football.match.betting.rowV2.BettingOddPushInfoRow
import com.evtedor.livescores.utils.GlideApp
import com.evtedor.livescores.utils.gone
import com.evtedor.livescores.utils.shimmerDrawable
import com.evtedor.livescores.utils.visible

import perform.goal.android.ui.main.GoalTextView

class BettingOddPushInfoDelegate(private val eventLogger: EventsAnalyticsLogger)  : AdapterDelegate<List<DisplayableItem>>(){
    override fun isForViewType(items: List<DisplayableItem>, position: Int): Boolean {
        return items[position] is BettingOddPushInfoRow
    }

    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        return BettingOddPushInfoVH(parent, eventLogger)
    }

    override fun onBindViewHolder(
        items: List<DisplayableItem>,
        position: Int,
        holder: BaseViewHolder<*>
    ) {
        val vh = holder as BettingOddPushInfoVH
        vh.bind(items[position] as BettingOddPushInfoRow)
    }

    inner class BettingOddPushInfoVH(parent: ViewGroup, private val eventLogger: EventsAnalyticsLogger): BaseViewHolder<BettingOddPushInfoRow>(parent, R.layout.match_betting_odd_push_info) {

        private val titleContainer : RelativeLayout
        private val title : GoalTextView
        private val arrow : GoalTextView
        private val oddInfoImage : ImageView
        private val oddInfoClose : ImageView
        /**
         * Views are looked up once per holder here and reused on every bind.
         */
        init {
            titleContainer = itemView.findViewById(R.id.match_betting_subtitle_container)
            title = itemView.findViewById(R.id.match_betting_subtitle)
            arrow = itemView.findViewById(R.id.match_betting_subtitle_arrow)
            oddInfoImage = itemView.findViewById(R.id.match_betting_odd_push_info_image)
            oddInfoClose = itemView.findViewById(R.id.match_betting_odd_push_info_close_image)
        }

        override fun bind(item: BettingOddPushInfoRow) {
            title.text = item.title

            // Arrow and visibility follow the stored row state rather than the views' previous
            // state, since the holder may have been recycled from another row.
            if (item.isCollapsed) {
                arrow.text = context.resources.getString(com.evtedor.livescores.ads.R.string.ico_down_32)
                oddInfoImage.gone()
                oddInfoClose.gone()
            } else {
                arrow.text = context.resources.getString(com.evtedor.livescores.ads.R.string.ico_up_32)
                oddInfoImage.visible()
                oddInfoClose.visible()
            }

            // The image is requested even while collapsed, so it can already be loaded when the
            // row expands.
            loadImage(oddInfoImage, item.image)

            // Listeners are replaced on every bind so they act on the current row. The check reads
            // isCollapsed before the toggle: an expanded row (false) logs OddAlarm_CloseBar and
            // then collapses, while a collapsed row expands without logging.
            titleContainer.setOnClickListener {
                if (!item.isCollapsed)
                    eventLogger.sendOddPushInfoClose("OddAlarm_CloseBar")
                toggleImage(item)
            }

            // The close button is visible only in the expanded state, so each tap on it logs and
            // then collapses the row.
            oddInfoClose.setOnClickListener {
                eventLogger.sendOddPushInfoClose("OddAlarm_CloseButton")
                toggleImage(item)
            }
        }

        private fun toggleImage(row: BettingOddPushInfoRow) {
            // Decides from the image's visibility instead of row.isCollapsed; bind and this method
            // set both together, so they agree.
            if (oddInfoImage.visibility == View.VISIBLE) {
                arrow.text = context.resources.getString(com.evtedor.livescores.ads.R.string.ico_down_32)
                oddInfoImage.gone()
                oddInfoClose.gone()
                // Storing the state in the row lets the next bind of this item draw it collapsed
                // again.
                row.isCollapsed = true
            } else {
                arrow.text = context.resources.getString(com.evtedor.livescores.ads.R.string.ico_up_32)
                oddInfoImage.visible()
                oddInfoClose.visible()
                row.isCollapsed = false
            }
        }

        /**
         * The request is tied to the view's screen lifecycle; the shimmer drawable shows until the
         * image arrives.
         */
        private fun loadImage(view: ImageView, url: String) {
            GlideApp.with(view)
                .load(url)
                .placeholder(shimmerDrawable())
                .into(view)
        }
    }
}

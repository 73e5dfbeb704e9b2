/*
 * Shows the collapsible header of the odd-push info panel. The delegate claims
 * BettingOddPushInfoRow items. Its holder sets the title and shows or hides the info image and
 * close button according to isCollapsed. It also rotates the arrow and loads the image through
 * Glide. Both the header and the close button send the flipped collapsed state to the listener,
 * logging a close event when the panel is open.
 */
package com.evtedor.livescores.presentation.ui.football.match.betting_other.delegate

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import com.activaweb.matchendirect.R
import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.framework.analytics.events.EventsAnalyticsLogger
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.football.match.betting.rowV2.BettingOddPushInfoRow
import com.evtedor.livescores.presentation.ui.football.match.betting_other.MatchBettingOtherListener
import com.evtedor.livescores.utils.GlideApp
import com.evtedor.livescores.utils.gone
import com.evtedor.livescores.utils.shimmerDrawable
import com.evtedor.livescores.utils.visible
import perform.goal.android.ui.main.GoalTextView

class MatchBettingOddPushInfoOtherDelegate(
    private val listener: MatchBettingOtherListener,
    private val eventLogger: EventsAnalyticsLogger
) : AdapterDelegate<List<DisplayableItem>>() {

    override fun isForViewType(items: List<DisplayableItem>, position: Int): Boolean {
        return items[position] is BettingOddPushInfoRow
    }

    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        return BettingOddPushInfoOtherVH(parent, eventLogger)
    }

    override fun onBindViewHolder(
        items: List<DisplayableItem>,
        position: Int,
        holder: BaseViewHolder<*>
    ) {
        with(holder as BettingOddPushInfoOtherVH) {
            bind(items[position] as BettingOddPushInfoRow)
        }
    }

    /**
     * The holder is inner so its clicks reach the delegate's listener. Its own eventLogger
     * parameter shadows the outer one.
     */
    inner class BettingOddPushInfoOtherVH(parent: ViewGroup,private val eventLogger: EventsAnalyticsLogger) :
        BaseViewHolder<BettingOddPushInfoRow>(parent, R.layout.match_betting_odd_push_info_other_row) {

        /**
         * Views are looked up once per holder rather than on every bind.
         */
        private val titleContainer =
            itemView.findViewById<RelativeLayout>(R.id.match_betting_subtitle_container)
        private val title = itemView.findViewById<GoalTextView>(R.id.match_betting_subtitle)
        private val arrow = itemView.findViewById<ImageView>(R.id.iv_match_betting_header_arrow)
        private val oddInfoImage =
            itemView.findViewById<ImageView>(R.id.match_betting_odd_push_info_image)
        private val oddInfoClose =
            itemView.findViewById<ImageView>(R.id.match_betting_odd_push_info_close_image)

        override fun bind(item: BettingOddPushInfoRow) {
            title.text = item.title
            // The arrow animates from its current rotation over 200ms: to 180 degrees when
            // collapsed, back to 0 when expanded.
            if (item.isCollapsed) {
                gone(oddInfoImage)
                gone(oddInfoClose)
                arrow.animate().rotation(180F).setDuration(200)
            } else {
                visible(oddInfoImage)
                visible(oddInfoClose)
                arrow.animate().rotation(0F).setDuration(200)
            }
            // The image is loaded even while collapsed, since only the views' visibility changes.
            loadImage(oddInfoImage, item.image)
            // Listeners are reset on each bind so they capture this item's isCollapsed. A header
            // tap on an open panel logs "OddAlarm_CloseBar" and sends true, while a tap on a
            // collapsed panel logs nothing and sends false.
            titleContainer.setOnClickListener {
                if (item.isCollapsed.not()) {
                    eventLogger.sendOddPushInfoClose("OddAlarm_CloseBar")
                }
                listener.onBettingOddInfoHeaderClick(item.isCollapsed.not())
            }
            // The close button is only visible while expanded, so a tap on it normally logs and
            // sends true.
            oddInfoClose.setOnClickListener {
                eventLogger.sendOddPushInfoClose("OddAlarm_CloseButton")
                listener.onBettingOddInfoHeaderClick(item.isCollapsed.not())
            }
        }

        /**
         * The application context ties the request to the app's lifecycle rather than to a screen.
         * The shimmer placeholder shows until the image arrives.
         */
        private fun loadImage(view: ImageView, image: String?) {
            GlideApp
                .with(view.context.applicationContext)
                .load(image)
                .placeholder(shimmerDrawable())
                .into(view)
        }
    }
}

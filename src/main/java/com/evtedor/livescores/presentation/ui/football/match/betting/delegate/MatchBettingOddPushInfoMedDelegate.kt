/*
 * Shows a collapsible info row for odd push alerts in a delegate-based list. The delegate claims
 * positions holding a BettingOddPushInfoRow, creates the holder and passes it the row. The holder
 * uses the row's collapsed flag to show or hide the image and close button, turns the arrow and
 * loads the image. A tap on the header or the close button logs an analytics event and asks the
 * listener to flip the collapsed state. The holder never changes the flag itself, so the view only
 * changes when the list is rebound with a new row.
 */
package com.evtedor.livescores.presentation.ui.football.match.betting.delegate

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout

import com.activaweb.matchendirect.R
import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.framework.analytics.events.EventsAnalyticsLogger
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.football.match.betting.MatchBettingMedListener
import com.evtedor.livescores.presentation.ui.football.match.betting.rowV2.BettingOddPushInfoRow
import com.evtedor.livescores.utils.GlideApp
import com.evtedor.livescores.utils.gone
import com.evtedor.livescores.utils.shimmerDrawable
import com.evtedor.livescores.utils.visible

import perform.goal.android.ui.main.GoalTextView

class MatchBettingOddPushInfoMedDelegate(private val listener: MatchBettingMedListener,
                                         private val eventLogger: EventsAnalyticsLogger)
    : AdapterDelegate<List<DisplayableItem>>() {

    override fun isForViewType(data: List<DisplayableItem>, position: Int): Boolean {
        // Only this row type is claimed, so the casts in onBindViewHolder hold for any position
        // this delegate accepted.
        return data[position] is BettingOddPushInfoRow
    }

    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        return BettingOddPushInfoMedVH(parent, eventLogger)
    }

    override fun onBindViewHolder(data: List<DisplayableItem>, position: Int, holder: BaseViewHolder<*>) {
        (holder as BettingOddPushInfoMedVH).bind(data[position] as BettingOddPushInfoRow)
    }


    inner class BettingOddPushInfoMedVH(parent: ViewGroup, private val eventLogger: EventsAnalyticsLogger)
        : BaseViewHolder<BettingOddPushInfoRow>(parent, R.layout.match_betting_odd_push_info_med_row) {
        private val titleContainer: RelativeLayout = itemView.findViewById(R.id.match_betting_subtitle_container)
        private val title: GoalTextView = itemView.findViewById(R.id.match_betting_subtitle)
        private val arrow: ImageView = itemView.findViewById(R.id.iv_match_betting_header_arrow)
        private val oddInfoImage: ImageView = itemView.findViewById(R.id.match_betting_odd_push_info_image)
        private val oddInfoClose: ImageView = itemView.findViewById(R.id.match_betting_odd_push_info_close_image)

        override fun bind(item: BettingOddPushInfoRow) {
            title.setText(item.title)
            // A collapsed row hides the image and close button and turns the arrow half a turn
            // over 200 ms. An expanded row shows them and turns the arrow back to 0 degrees.
            if (item.isCollapsed) {
                oddInfoImage.gone()
                oddInfoClose.gone()
                arrow.animate().rotation(180.0f).setDuration(200)
            } else {
                oddInfoImage.visible()
                oddInfoClose.visible()
                arrow.animate().rotation(0f).setDuration(200)
            }
            loadImage(oddInfoImage, item.image)

            // The listener receives the requested new state. An expanded row passes true to
            // collapse, and a collapsed row passes false to expand. Only collapsing is logged as a
            // close.
            titleContainer.setOnClickListener {
                if (!item.isCollapsed) {
                    eventLogger.sendOddPushInfoClose("OddAlarm_CloseBar")
                }
                listener.onBettingOddInfoHeaderClick(!item.isCollapsed)
            }

            // This button is visible only while the row is expanded, so !item.isCollapsed is true
            // here and a tap always asks to collapse.
            oddInfoClose.setOnClickListener {
                eventLogger.sendOddPushInfoClose("OddAlarm_CloseButton")
                listener.onBettingOddInfoHeaderClick(!item.isCollapsed)
            }
        }

        private fun loadImage(view: ImageView, url: String?) {
            // Loading with the view ties the load to the screen's lifecycle. The
            // shimmer placeholder shows until the image arrives.
            GlideApp.with(view).load(url)
                    .placeholder(shimmerDrawable())
                    .into(view)
        }
    }
}

/*
 * RecyclerView holder for the comment summary card. bind passes the match uuid and stream type to
 * the card and sets both click callbacks for the bound item. A logged-in click goes to the adapter
 * click listener; a logged-out click builds an analytics origin from the match content, logs that
 * registration has started, then opens registration. onResume and onPause are passed straight to
 * the card, so the presenter is attached and destroyed along with the holder's lifecycle.
 */
package com.evtedor.commenting.view.delegate.summary

import android.view.ViewGroup
import com.evtedor.android.adapter.AdapterClickListener
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.commenting.data.delegate.CommentsCardContainer
import com.evtedor.dependency.commenting.R
import com.evtedor.framework.analytics.data.EventLocation
import com.evtedor.framework.analytics.data.events.EventOrigin
import com.evtedor.framework.analytics.events.registration.RegistrationEventsAnalyticsLogger
import com.evtedor.registration.navigation.RegistrationNavigator

class CommentSummaryViewHolder(
    parent: ViewGroup,
    internal val registrationNavigator: RegistrationNavigator?,
    private val adapterClickListener: AdapterClickListener?,
    private val logger: RegistrationEventsAnalyticsLogger
) : BaseViewHolder<CommentsCardContainer>(parent, R.layout.commenting_card_view_holder) {

    private val holder: CommentSummaryCard = itemView.findViewById(R.id.view_holder)

    override fun bind(value: CommentsCardContainer) {
        holder.bindData(value.matchContent.matchUuid, value.streamType)
        // The lambdas capture this item, so every bind overwrites both callbacks and a recycled
        // holder never reports the previous item.
        holder.onLoggedInClick = { adapterClickListener?.onItemClicked(value) }
        holder.onLoggedOutClick = {
            val origin = with(value.matchContent) {
                EventOrigin(location = EventLocation.MATCH_SUMMARY, matchId = matchId, homeId = homeId, awayId = awayId, competitionId = competitionContent.id, status = status)
            }

            logger.registrationProcessStarted(origin)
            registrationNavigator?.openRegistration(origin)
        }
    }

    fun onResume() = holder.onResume()

    fun onPause() = holder.onPause()
}

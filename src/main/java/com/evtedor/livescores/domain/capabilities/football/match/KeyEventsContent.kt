package com.evtedor.livescores.domain.capabilities.football.match

import android.os.Parcelable
import com.evtedor.livescores.domain.capabilities.football.events.EventContent
import com.evtedor.livescores.domain.capabilities.football.events.PenaltyEvent
import kotlinx.parcelize.Parcelize

/** The match's events, newest first, its penalty shootout and the counts drawn from them. */
@Parcelize
class KeyEventsContent(
    @JvmField val penaltyEvents: MutableList<PenaltyEvent>,
    @JvmField val eventContents: MutableList<EventContent>,
    @JvmField val matchStatistic: MatchStatistic
) : Parcelable {
    companion object {
        @JvmField
        val EMPTY_KEY_EVENTS = KeyEventsContent(mutableListOf(), mutableListOf(), MatchStatistic())
    }
}

package com.evtedor.framework.analytics.data.events

import android.os.Parcelable
import com.evtedor.framework.analytics.data.EventLocation
import kotlinx.parcelize.Parcelize

/**
 * The screen (and the news or match on it) that led to a log-in or registration, carried to the
 * registration screens so their events name it.
 */
@Parcelize
data class EventOrigin(
    val location: EventLocation = EventLocation.NONE,
    val newsId: String? = null,
    val authorId: String? = null,
    val authorName: String? = null,
    val matchId: String? = null,
    val homeId: String? = null,
    val awayId: String? = null,
    val competitionId: String? = null,
    val status: String? = null
) : Parcelable {
    fun isNotComingFromProAccount(): Boolean = location != EventLocation.PRO_MEMBERSHIP

    fun toParameters(): Map<String, String> = listOfNotNull(
        "action_location" to location.page,
        newsId?.let { "news_id" to it },
        authorId?.let { "author_id" to it },
        authorName?.let { "author_name" to it },
        matchId?.let { "match_id" to it },
        homeId?.let { "home_id" to it },
        awayId?.let { "away_id" to it },
        competitionId?.let { "competition_id" to it },
        status?.let { "match_status" to it }
    ).toMap()
}

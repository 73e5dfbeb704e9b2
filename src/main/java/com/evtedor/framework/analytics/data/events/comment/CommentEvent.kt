/*
 * Describes what a comment is written on and turns it into the parameter map the comment logger
 * sends. The sealed subtypes cover no target, a match and a news item, and the match and news
 * forms apply orEmpty to every field so that no value in their maps is null.
 */
package com.evtedor.framework.analytics.data.events.comment

import com.evtedor.framework.analytics.data.EventLocation

/** What a comment is written on, for the comment events. */
sealed class CommentEvent {
    /**
     * DefaultCommentEventsAnalyticsLogger sends whatever map this returns, as it stands.
     */
    abstract fun toParameters(): Map<String, String>

    /**
     * Yields an empty map, so begin and success events for it carry only their name.
     */
    object None : CommentEvent() {
        override fun toParameters(): Map<String, String> = emptyMap()
    }

    data class Match(
        val matchId: String?,
        val homeId: String?,
        val awayId: String?,
        val competitionId: String?,
        val status: String?
    ) : CommentEvent() {
        /**
         * The action location here is always the comments forum page, while News takes its
         * location from the caller.
         */
        override fun toParameters() = mapOf(
            "action_location" to EventLocation.COMMENTS_FORUM.page,
            "match_id" to matchId.orEmpty(),
            "home_id" to homeId.orEmpty(),
            "away_id" to awayId.orEmpty(),
            "competition_id" to competitionId.orEmpty(),
            "match_status" to status.orEmpty()
        )
    }

    data class News(
        val newsId: String?,
        val authorId: String?,
        val authorName: String?,
        val location: EventLocation
    ) : CommentEvent() {
        override fun toParameters() = mapOf(
            "action_location" to location.page,
            "news_id" to newsId.orEmpty(),
            "author_id" to authorId.orEmpty(),
            "author_name" to authorName.orEmpty()
        )
    }
}

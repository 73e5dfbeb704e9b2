/*
 * Turns basketball match content into a CommentEvent.Match. It passes the match, home team, away
 * team and competition ids, using empty strings in place of missing ones, and passes the status
 * unchanged.
 */
package com.evtedor.commenting.data

import com.evtedor.components.content.Converter
import com.evtedor.framework.analytics.data.events.comment.CommentEvent
import com.evtedor.livescores.domain.capabilities.basketball.match.BasketMatchContent
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class BasketMatchCommentConverter @Inject constructor() : Converter<BasketMatchContent, CommentEvent> {

    override fun convert(input: BasketMatchContent): CommentEvent = CommentEvent.Match(
        input.matchUuid ?: "",
        input.homeTeam?.uuid ?: "",
        input.awayTeam?.uuid ?: "",
        input.basketCompetitionContent?.uuid ?: "",
        input.status
    )
}

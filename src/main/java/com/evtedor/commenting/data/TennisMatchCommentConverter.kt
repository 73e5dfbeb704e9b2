package com.evtedor.commenting.data

import com.evtedor.components.content.Converter
import com.evtedor.framework.analytics.data.events.comment.CommentEvent
import com.evtedor.livescores.domain.capabilities.tennis.match.TennisMatchContent
import javax.inject.Inject
import javax.inject.Singleton

/**
 * A tennis match as the comment event: the contestants stand for the two teams.
 */
@Singleton
class TennisMatchCommentConverter @Inject constructor() : Converter<TennisMatchContent, CommentEvent> {
    override fun convert(input: TennisMatchContent): CommentEvent = CommentEvent.Match(
            input.uuid,
            input.homeContestant.uuid,
            input.awayContestant.uuid,
            input.competition.uuid,
            input.status.toString()
    )
}

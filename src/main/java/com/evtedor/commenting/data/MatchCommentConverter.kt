/*
 * Maps a football match's content to a Match analytics comment event. An empty string replaces any
 * missing match id, home id, away id, competition id or status.
 */
package com.evtedor.commenting.data

import com.evtedor.components.content.Converter
import com.evtedor.framework.analytics.data.events.comment.CommentEvent
import com.evtedor.livescores.domain.capabilities.football.match.MatchContent
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class MatchCommentConverter @Inject constructor(
) : Converter<MatchContent, CommentEvent> {

    override fun convert(input: MatchContent): CommentEvent {
        return CommentEvent.Match(
            input.matchId ?: "",
            input.homeId ?: "",
            input.awayId ?: "",
            input.competitionContent?.id ?: "",
            input.status ?: ""
        )
    }
}

/*
 * Maps rugby match content to a Match analytics comment event. The match id fills the first field
 * and, with an empty-string fallback, the fourth. The status is sent as its string form.
 */
package com.evtedor.commenting.data

import com.evtedor.components.content.Converter
import com.evtedor.framework.analytics.data.events.comment.CommentEvent
import com.evtedor.livescores.domain.capabilities.rugby.match.RugbyMatchContent
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class RugbyMatchCommentConverter @Inject constructor(
) : Converter<RugbyMatchContent, CommentEvent> {

    override fun convert(input: RugbyMatchContent): CommentEvent {
        return CommentEvent.Match(
            input.id,
            input.homeTeam,
            input.awayTeam,
            input.id ?: "",
            input.status.toString()
        )
    }
}

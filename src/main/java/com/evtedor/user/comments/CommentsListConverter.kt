package com.evtedor.user.comments

import com.evtedor.components.content.Converter
import com.evtedor.user.data.Comment
import com.evtedor.user.data.Reply
import com.evtedor.user.data.TopComment
import javax.inject.Inject

/**
 * Turns the forum's messages into threads: each message with its replies flattened in order, an
 * answer to a reply right after it.
 */
class CommentsListConverter @Inject constructor() : Converter<List<Comment>, List<TopComment>> {
    override fun convert(input: List<Comment>): List<TopComment> =
            input.map { TopComment(it, flatten(it.replies).toMutableList()) }

    private fun flatten(replies: List<Comment>): List<Reply> = replies.flatMap { listOf(Reply(it)) + flatten(it.replies) }
}

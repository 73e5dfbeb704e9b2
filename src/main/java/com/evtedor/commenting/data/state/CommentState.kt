package com.evtedor.commenting.data.state

import com.evtedor.user.data.Vote

/**
 * A comment's likes and the user's vote as shown, with the vote a tap on like would send
 * ([awaitingVote], [awaitingLikes]); [nextVote] works that out and keeps the shown vote.
 */
data class CommentState(
        val initialLikeCount: Int,
        val initialVote: Vote,
        val likeCount: Int,
        val currentVote: Vote,
        val commentId: Int,
        val userId: Int,
        val awaitingVote: Vote = currentVote,
        val awaitingLikes: Int = likeCount
) {
    fun nextVote(): CommentState =
            if (currentVote == Vote.POSITIVE) copy(awaitingVote = Vote.NONE, awaitingLikes = maxOf(likeCount - 1, 0))
            else copy(awaitingVote = Vote.POSITIVE, awaitingLikes = likeCount + 1)

    override fun toString(): String = if (awaitingVote == Vote.POSITIVE) "like" else "unlike"
}

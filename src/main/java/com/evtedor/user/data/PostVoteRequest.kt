/*
 * A vote on comment id, with its likeCount, in the stream given by streamType and uuid.
 */
package com.evtedor.user.data

data class PostVoteRequest(
        val id: Int,
        val vote: Vote,
        val likeCount: Int,
        val uuid: String,
        val streamType: StreamType
)

/*
 * Defines the comment operations for a stream, which is identified by its type and uuid: paging
 * comments, counting them, posting top comments and replies, and voting. Each operation is
 * returned as an RxJava Single, and hasMore reports whether another page can be loaded.
 */
package com.evtedor.user.comments

import com.evtedor.user.data.NewCommentStatus
import com.evtedor.user.data.PostVoteRequest
import com.evtedor.user.data.StreamType
import com.evtedor.user.data.TopComment

import io.reactivex.Single

interface CommentsAPI {
    fun getComments(streamType: StreamType, uuid: String, pageNo: Int, isPullToRefresh: Boolean, language: String): Single<List<TopComment>>
    fun getCommentsCount(streamType: StreamType, uuid: String): Single<Int>
    fun postComment(streamType: StreamType, uuid: String, commentText: String, language: String): Single<NewCommentStatus?>
    fun postReply(streamType: StreamType, uuid: String, commentText: String, parentId: Int, language: String): Single<NewCommentStatus?>
    fun postVote(voteRequest: PostVoteRequest, language: String): Single<List<TopComment>?>
    fun hasMore(): Boolean
}

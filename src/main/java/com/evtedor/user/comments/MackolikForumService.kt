/*
 * Implements the comments API over a Retrofit adapter and keeps a cached copy of the comments for
 * the stream currently shown. getComments fetches one page and appends it after the comments
 * already cached for that stream type and uuid. It stores the merged list and falls back to the
 * cached list when the request fails. Posting a comment or reply, and voting, first call the
 * server. Then, only if the cache already holds that stream, they patch the cached list locally
 * and store it again. An OkHttp interceptor retries a request once with a refreshed bearer token
 * after a 401.
 */
package com.evtedor.user.comments

import android.content.Context
import android.content.pm.ApplicationInfo

import com.google.gson.JsonObject
import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import com.evtedor.components.content.Converter
import com.evtedor.user.authentication.MackolikAuthService
import com.evtedor.user.data.Comment
import com.evtedor.user.data.NewCommentStatus
import com.evtedor.user.data.PostVoteRequest
import com.evtedor.user.data.Reply
import com.evtedor.user.data.StreamType
import com.evtedor.user.data.TopComment
import com.evtedor.user.data.Vote
import com.evtedor.user.gigya.R
import com.evtedor.user.repository.UserRepository

import io.reactivex.Single

import javax.inject.Inject

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class MackolikForumService @Inject constructor(
        private val commentsListConverter: Converter<List<Comment>, List<TopComment>>,
        private val commentsCache: CommentsCache,
        private val userRepository: UserRepository,
        private val mackolikAuthService: MackolikAuthService,
        private val context: Context) : CommentsAPI {

    /**
     * Built during construction; buildAdapter reads only constructor properties, so it does not
     * depend on tenant being initialized after it.
     */
    internal val adapter = buildAdapter()
    private val tenant: String = context.getString(R.string.native_login_tenant_identifier)
    /**
     * Set by every successful getComments page; hasMore() maps null to false.
     */
    private var hasMore: Boolean? = false
    /**
     * A page with at least this many items means another page may exist, e.g. 100 items gives true
     * and 37 gives false.
     */
    private val pageSize = 100

    private fun buildAdapter(): MackolikForumServiceAdapter {
        val logging = HttpLoggingInterceptor()
        // Full request and response bodies are logged only when the app is built debuggable.
        val debuggable = (context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
        logging.level = if (debuggable) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE

        val client = OkHttpClient.Builder()
                .addInterceptor(logging)
                .addInterceptor { chain ->
                    val original = chain.request()
                    var response = chain.proceed(original)
                    // Retry once with a refreshed token when the server rejects the current one
                    if (response.code() == 401) {
                        // A retry happens only if the refresh reports success; otherwise the 401
                        // response goes back to the caller unchanged.
                        if (mackolikAuthService.refreshTokens()) {
                            // Read after the refresh so that the new token is used.
                            val data = userRepository.retrieve()

                            // The old header is removed first so that the retried request carries
                            // exactly one Authorization header, even if the original had none.
                            val newRequest = original
                                    .newBuilder()
                                    .removeHeader("Authorization")
                                    .addHeader("Authorization", "Bearer ${data.token}")
                                    .build()

                            // OkHttp requires the previous response to be closed before the chain
                            // proceeds again.
                            response.close()
                            response = chain.proceed(newRequest)
                        }
                    }
                    // Only one retry is made: the second response is returned whatever its status.
                    response
                }
                .build()

        val retrofit = Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .baseUrl("https://forum-api.example")
                .client(client)
                .build()

        return retrofit.create(MackolikForumServiceAdapter::class.java)
    }

    override fun hasMore(): Boolean {
        return hasMore ?: false
    }

    override fun postComment(streamType: StreamType, uuid: String, commentText: String, language: String): Single<NewCommentStatus?> {
        val body = JsonObject()
        body.addProperty("message", commentText)
        body.addProperty("source", 3)

        // The token is read when postComment is called, not on subscription; the interceptor swaps
        // it if the server answers 401.
        val data = userRepository.retrieve()

        return adapter.postComment(uuid, tenant, language, "Bearer ${data.token}", body)
                .map {
                    // The server reply is not inspected. If the stream is cached, a comment is
                    // built from the typed text and the stored user's uid and name, given id 0,
                    // and put first in the list.
                    commentsCache.retrieveComments(streamType, uuid)?.let { comments ->
                        val newComment = TopComment(
                                comment = Comment(0, data.uid, data.name.toString(), "", "", "", false, true, "", commentText, 0)
                        )
                        appendNewTopComment(streamType, uuid, comments, newComment)
                    }
                }
    }

    override fun postReply(streamType: StreamType, uuid: String, commentText: String, parentId: Int, language: String): Single<NewCommentStatus?> {
        val body = JsonObject()
        body.addProperty("message", commentText)
        body.addProperty("source", 3)

        val data = userRepository.retrieve()

        return adapter.postReply(uuid, parentId, tenant, language, "Bearer ${data.token}", body)
                .map {
                    // appendNewReply attaches the reply under whichever cached comment or reply it
                    // answers and stores the result.
                    commentsCache.retrieveComments(streamType, uuid)?.let { comments ->
                        val newReply = Reply(Comment(0, data.uid, data.name.toString(), "", "", "", false, false, "", commentText, parentId))
                        appendNewReply(streamType, uuid, comments, newReply)
                    }
                }
    }

    override fun getComments(
            streamType: StreamType,
            uuid: String,
            pageNo: Int,
            isPullToRefresh: Boolean,
            language: String): Single<List<TopComment>> {
        return adapter.getComments(uuid, pageNo, tenant, language)
                .map<List<TopComment>> { commentList ->
                    hasMore = commentList.size >= pageSize
                    // Clearing here makes the merge below start from whatever the cache holds
                    // after clearing, not from the earlier pages.
                    if (isPullToRefresh) {
                        commentsCache.clearCache()
                    }
                    // execute() blocks the thread running this map. A null body stores an empty
                    // set, and the like ids are kept as strings.
                    if (userRepository.shouldSyncCommentLikes()) {
                        val data = userRepository.retrieve()

                        val call = adapter.getUsersLatestLikes("Bearer ${data.token}", tenant)
                        val result = call.execute()
                        val likeIds = result.body()
                        userRepository.setCommentLikes(HashSet(likeIds?.map { it.toString() } ?: emptyList()))
                    }

                    val newComments: List<TopComment> = commentsListConverter.convert(commentList)

                    // Cached pages come first and the new page is appended, e.g. 100 cached plus a
                    // page of 40 gives 140, which are stored and emitted.
                    val comments = commentsCache.retrieveComments(streamType, uuid) ?: ArrayList()
                    val totalComments = ArrayList<TopComment>()
                    totalComments.addAll(comments)
                    totalComments.addAll(newComments)
                    // totalComments is a separate copy, so emptying the cached list in place here
                    // does not empty it.
                    commentsCache.clearCache()
                    commentsCache.storeComments(streamType, uuid, totalComments)
                    totalComments
                }
                .onErrorReturn { throwable ->
                    val comments = commentsCache.retrieveComments(streamType, uuid)
                    if (comments != null) {
                        commentsCache.storeComments(streamType, uuid, comments as MutableList<TopComment>)
                        return@onErrorReturn comments
                    } else {
                        throw throwable
                    }
                }
    }

    override fun getCommentsCount(
            streamType: StreamType,
            uuid: String
    ): Single<Int> {
        return Single.create {

        }
    }

    override fun postVote(voteRequest: PostVoteRequest, language: String): Single<List<TopComment>?> {
        val data = userRepository.retrieve()

        // A POSITIVE vote posts a like; any other vote deletes it.
        val likeObservable =
                if (voteRequest.vote == Vote.POSITIVE) {
                    adapter.likeMessage(voteRequest.uuid, voteRequest.id, tenant, language, "Bearer ${data.token}")
                } else {
                    adapter.unlikeMessage(voteRequest.uuid, voteRequest.id, tenant, language, "Bearer ${data.token}")
                }

        return likeObservable
                .map {
                    // The local like state is saved only when this stream is cached.
                    commentsCache.retrieveComments(voteRequest.streamType, voteRequest.uuid)?.let { comments ->
                        if (voteRequest.vote == Vote.POSITIVE) {
                            userRepository.saveCommentLike(voteRequest.id)
                        } else {
                            userRepository.saveCommentUnlike(voteRequest.id)
                        }
                        // A top comment with the voted id gets the new like count and vote, e.g.
                        // id 7 with likeCount 3. Every other top comment has replaceReplyById
                        // applied to its replies for the same id.
                        val updatedComments = comments.map { topComment ->
                            if (topComment.comment.id == voteRequest.id) {
                                return@map topComment.copy(
                                        comment = topComment.comment.copy(
                                                likes = voteRequest.likeCount,
                                                currentVote = voteRequest.vote
                                        )
                                )
                            } else {
                                return@map topComment.replaceReplyById(voteRequest.id) { reply ->
                                    reply.copy(
                                            comment = reply.comment.copy(
                                                    likes = voteRequest.likeCount,
                                                    currentVote = voteRequest.vote
                                            )
                                    )
                                }
                            }
                        }
                        commentsCache.storeComments(voteRequest.streamType, voteRequest.uuid, updatedComments as MutableList<TopComment>)
                        updatedComments
                    }
                }
    }

    private fun appendNewTopComment(type: StreamType, s: String, list: List<TopComment>, comment: TopComment): NewCommentStatus {
        // The new comment goes first, e.g. [a, b] becomes [new, a, b].
        val updatedComments: MutableList<TopComment> = (listOf(comment).plus(list)).toMutableList()
        commentsCache.storeComments(type, s, updatedComments)
        return NewCommentStatus(updatedComments, true)
    }

    private fun appendNewReply(type: StreamType, s: String, list: List<TopComment>, reply: Reply): NewCommentStatus {
        // Every top comment goes through addReplyIfRelated, so the reply can land under a top
        // comment or after a nested reply.
        val final: List<TopComment> = list.map { addReplyIfRelated(it, reply) }
        commentsCache.storeComments(type, s, final as MutableList<TopComment>)
        return NewCommentStatus(final, true)
    }

    private fun addReplyIfRelated(comment: TopComment, reply: Reply?): TopComment =
            if (reply != null && reply.comment != null && comment.comment.id == reply.comment?.replyTo) {
                comment.replies.add(reply)
                comment
            } else {
                TopComment(comment.comment, prepareReply(comment.replies, reply))
            }

    // Inserts the reply right after the last reply it answers, if any
    private fun prepareReply(list: List<Reply>, reply: Reply?): MutableList<Reply> {
        val newReplies = list.toMutableList()
        // Walks backwards from the end: after previous() returns the element at index i,
        // nextIndex() is i, so the reply goes in at i + 1. For example, with reply ids [4, 5, 6]
        // and replyTo 5, [4, 5, r, 6] results.
        val indexToAppend = list.listIterator(list.size).let {
            while (it.hasPrevious()) {
                val previous = it.previous()
                if (reply != null && previous.comment.id == reply.comment?.replyTo) {
                    return@let it.nextIndex()
                }
            }
            return@let -1
        }
        // With no match the copy is returned without the reply.
        if (indexToAppend > -1 && reply != null) {
            newReplies.add(indexToAppend + 1, reply)
        }
        return newReplies
    }
}

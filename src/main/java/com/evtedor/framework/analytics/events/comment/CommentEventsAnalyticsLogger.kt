/*
 * Sends comment and reply events whose parameters come entirely from the CommentEvent target, a
 * vote event that also carries the comment state, and two podcast events built from plain
 * arguments. The begin and success calls share one shape and differ only in the event name. The
 * logger keeps no state between calls.
 */
package com.evtedor.framework.analytics.events.comment

import com.evtedor.framework.analytics.AnalyticsLoggersMediator
import com.evtedor.commenting.data.state.CommentState
import com.evtedor.framework.analytics.data.events.comment.CommentEvent
import javax.inject.Inject
import javax.inject.Singleton

/** Comment writing, votes and the podcast card of the comments tab. */
interface CommentEventsAnalyticsLogger {
    fun commentBegin(event: CommentEvent)
    fun commentSuccess(event: CommentEvent)
    fun replyBegin(event: CommentEvent)
    fun replySuccess(event: CommentEvent)
    fun sendPodcastPlayEvent(matchName: String, matchStatus: String?, location: String)
    fun sendPodcastViewEvent(matchName: String, matchStatus: String?, location: String)
    fun sendVoteEvent(state: CommentState, event: CommentEvent)
}

@Singleton
class DefaultCommentEventsAnalyticsLogger @Inject constructor(
    private val mediator: AnalyticsLoggersMediator
) : CommentEventsAnalyticsLogger {
    /**
     * With CommentEvent.None the map is empty, so the event goes out with its name only.
     */
    override fun commentBegin(event: CommentEvent) = mediator.send("Comment_Begin", event.toParameters())
    override fun commentSuccess(event: CommentEvent) = mediator.send("Comment_Success", event.toParameters())
    override fun replyBegin(event: CommentEvent) = mediator.send("Reply_Begin", event.toParameters())
    override fun replySuccess(event: CommentEvent) = mediator.send("Reply_Success", event.toParameters())
    /**
     * Same keys as the podcast methods of DefaultEventsAnalyticsLogger, but the location key is
     * this literal rather than the mediator's ACTION_LOCATION constant.
     */
    override fun sendPodcastPlayEvent(matchName: String, matchStatus: String?, location: String) =
        mediator.event("Podcast_Play", "match_local_name" to matchName, "match_status" to matchStatus, "action_location" to location)
    override fun sendPodcastViewEvent(matchName: String, matchStatus: String?, location: String) =
        mediator.event("Podcast_View", "match_local_name" to matchName, "match_status" to matchStatus, "action_location" to location)
    /**
     * The vote pair is added to the target's map; none of the CommentEvent maps has a vote key, so
     * nothing is overwritten.
     */
    override fun sendVoteEvent(state: CommentState, event: CommentEvent) =
        mediator.send("Comment_Vote", event.toParameters() + ("vote" to state.toString()))
}

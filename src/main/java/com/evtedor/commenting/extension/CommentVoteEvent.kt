package com.evtedor.commenting.extension

import com.evtedor.commenting.data.state.CommentState
import com.evtedor.framework.analytics.data.events.comment.CommentEvent
import com.evtedor.framework.analytics.events.comment.CommentEventsAnalyticsLogger

/**
 * Logs a like or unlike from a comments screen.
 */
fun sendVoteEvent(logger: CommentEventsAnalyticsLogger, state: CommentState, event: CommentEvent) = logger.sendVoteEvent(state, event)

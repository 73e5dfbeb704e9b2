package com.evtedor.commenting.view.delegate.summary

/**
 * The signed-in or signed-out part of the comments summary card.
 */
interface CommentSummarySubCard {
    fun displayFirstCommentMessage()
    fun displayJoinDiscussionMessage()
}

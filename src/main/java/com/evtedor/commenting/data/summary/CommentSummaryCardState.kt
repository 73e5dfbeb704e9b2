/*
 * Holds only the comment count shown by the comments summary card.
 */
package com.evtedor.commenting.data.summary

data class CommentSummaryCardState(val commentCount: Int)

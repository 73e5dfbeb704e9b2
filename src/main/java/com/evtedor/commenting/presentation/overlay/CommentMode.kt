package com.evtedor.commenting.presentation.overlay

/**
 * What the composer writes: a top-level comment, or a reply to one comment.
 */
sealed class CommentMode

object TopLevelCommentMode : CommentMode()

data class ReplyMode(val parentId: Int, val parentAuthor: String) : CommentMode()

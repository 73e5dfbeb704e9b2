package com.evtedor.user.data

/**
 * The stream's comments after a post, with whether the new message is already shown.
 */
data class NewCommentStatus(val comments: List<TopComment>, val approved: Boolean)

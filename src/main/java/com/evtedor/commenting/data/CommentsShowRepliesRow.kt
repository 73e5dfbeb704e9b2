package com.evtedor.commenting.data

import com.evtedor.livescores.presentation.ui.DisplayableItem

/**
 * The show-all or hide row of a long thread; [isMoreReply] is true while all replies are shown.
 */
data class CommentsShowRepliesRow(
        val topCommentId: Int,
        val titleTextRes: String,
        val iconResId: Int,
        var isMoreReply: Boolean,
        val isLastItem: Boolean
) : DisplayableItem

/*
 * Wraps a reply's view content as a list row. Diffing treats two rows as the same item whenever
 * their reply ids match.
 */
package com.evtedor.commenting.data

import com.evtedor.livescores.presentation.ui.DisplayableDiffableItem
import com.evtedor.livescores.presentation.ui.DisplayableItem

data class ReplyContent(val content: CommentViewContent, var isLastReply: Boolean = false) : DisplayableDiffableItem {

    override fun areItemsTheSame(other: DisplayableItem): Boolean =
        other is ReplyContent && content.id == other.content.id
}

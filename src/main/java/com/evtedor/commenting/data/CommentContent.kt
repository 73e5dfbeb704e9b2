/*
 * Wraps one comment's view data, its list position and whether it has replies as a diffable list
 * item.
 */
package com.evtedor.commenting.data

import com.evtedor.livescores.presentation.ui.DisplayableDiffableItem
import com.evtedor.livescores.presentation.ui.DisplayableItem

class CommentContent(
    val content: CommentViewContent,
    private val index: Int,
    val hasReplies: Boolean
) : DisplayableDiffableItem {

    override fun areItemsTheSame(item: DisplayableItem): Boolean {
        // Identity goes by comment id only, so a comment whose text or counts changed still counts
        // as the same item; an item of any other type is never the same.
        val newContent = (item as? CommentContent)?.content ?: return  false
        return newContent.id == content.id
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CommentContent) return false

        if (content != other.content) return false
        if (index != other.index) return false
        if (hasReplies != other.hasReplies) return false

        return true
    }

    override fun hashCode(): Int {
        var result = content.hashCode()
        // Uses the same three fields as equals, so equal items always hash alike.
        result = 31 * result + index
        result = 31 * result + hasReplies.hashCode()
        return result
    }

    override fun toString(): String {
        return "CommentContent(content=$content, index=$index, hasReplies=$hasReplies)"
    }

}

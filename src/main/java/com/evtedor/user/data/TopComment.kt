package com.evtedor.user.data

/**
 * A top-level comment with its replies; [isOpen] says whether all replies are shown.
 */
data class TopComment(
        val comment: Comment,
        val replies: MutableList<Reply> = mutableListOf(),
        var isOpen: Boolean = false
) {
    fun replaceReplyById(id: Int, transform: (Reply) -> Reply): TopComment =
            copy(replies = replies.map { if (it.comment.id == id) transform(it) else it }.toMutableList())
}

/*
 * Callbacks to show or hide the replies under a given parent comment id.
 */
package com.evtedor.commenting.view.delegate

interface CommentsReplyClickListener {
    fun onShowRepliesClicked(parentId: Int)
    fun onHideRepliesClicked(parentId: Int)
}

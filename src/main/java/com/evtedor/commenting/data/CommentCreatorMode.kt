/*
 * Two modes for creating content: a comment or a reply.
 */
package com.evtedor.commenting.data

enum class CommentCreatorMode {
    COMMENT,
    REPLY
}

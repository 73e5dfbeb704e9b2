package com.evtedor.user.data

/**
 * The kind of entity a comment stream belongs to.
 */
enum class StreamType {
    MATCH,
    ARTICLE
}

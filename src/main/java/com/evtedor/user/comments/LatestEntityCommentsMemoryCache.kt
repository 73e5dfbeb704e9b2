/*
 * Keeps comments in memory for one stream type and uuid at a time. Each store replaces the key and
 * the list together, so the entry for any earlier stream is dropped.
 */
package com.evtedor.user.comments

import com.evtedor.user.data.StreamType
import com.evtedor.user.data.TopComment

import javax.inject.Inject

class LatestEntityCommentsMemoryCache @Inject constructor() : CommentsCache {
    private var streamType: StreamType? = null
    private var uuid: String? = null
    private var comments: MutableList<TopComment>? = null

    override fun retrieveComments(streamType: StreamType, uuid: String): List<TopComment>? {
        // A matching key yields the stored list, or an empty list if none is set. Any other key
        // yields null, and so does every key before the first store; callers treat null as a cache
        // miss.
        return if (this.streamType == streamType && this.uuid == uuid) {
            comments ?: emptyList()
        } else {
            null
        }
    }

    override fun clearCache() {
        // Empties the stored list in place but keeps the key, so a later retrieve for the same key
        // returns an empty list.
        comments?.clear()
    }

    override fun storeComments(streamType: StreamType, uuid: String, comments: MutableList<TopComment>) {
        this.streamType = streamType
        this.uuid = uuid
        // The caller's list object is kept by reference, so a later clearCache also empties the
        // list the caller passed in.
        this.comments = comments
    }
}

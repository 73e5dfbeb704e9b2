/*
 * Comment threads cached per StreamType and uuid; a lookup may return null.
 */
package com.evtedor.user.comments

import com.evtedor.user.data.StreamType
import com.evtedor.user.data.TopComment

interface CommentsCache {
    fun retrieveComments(streamType: StreamType, uuid: String): List<TopComment>?
    fun clearCache()
    fun storeComments(streamType: StreamType, uuid: String, comments: MutableList<TopComment>)
}

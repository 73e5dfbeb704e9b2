/*
 * Pairs a parent id with a Date, and equality and hash use both, so the same time under parent 3
 * and under parent 4 gives unequal objects.
 */
package com.evtedor.commenting.data

import java.util.Date

class CommentTimestamp(
    private val parentId: Int,
    val timeStamp: Date
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CommentTimestamp) return false

        if (parentId != other.parentId) return false
        if (timeStamp != other.timeStamp) return false

        return true
    }

    override fun hashCode(): Int {
        var result = parentId
        result = 31 * result + timeStamp.hashCode()
        return result
    }

    override fun toString(): String {
        return "CommentTimestamp(parentId=$parentId, timeStamp=$timeStamp)"
    }

}

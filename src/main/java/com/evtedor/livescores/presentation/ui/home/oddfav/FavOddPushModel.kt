/*
 * Holds a push timestamp and an optional list of Long values, compared by value. Both setters are
 * private and there is no constructor, so an instance starts with 0 and null.
 */
package com.evtedor.livescores.presentation.ui.home.oddfav

class FavOddPushModel {
    var timestamp: Long = 0
        private set
    var range: List<Long>? = null
        private set

    override fun toString(): String {
        return "FavOddPushModel(timestamp=$timestamp, range=$range)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FavOddPushModel) return false
        if (timestamp != other.timestamp) return false
        if (range != other.range) return false
        return true
    }

    override fun hashCode(): Int {
        var result = timestamp.hashCode()
        // A null range hashes to 0 through Kotlin's Any?.hashCode, so equal models still hash
        // equally.
        result = 31 * result + range.hashCode()
        return result
    }
}

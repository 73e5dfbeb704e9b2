/*
 * Holds one televised match entry for the sports-on-TV list, as a DisplayableItem that can share a
 * list with the day headers. It is a plain class, not a data class. Its hand-written equals,
 * hashCode and toString cover all seventeen constructor properties, including the private
 * dateTime. Six of those properties are var (indexDay, hasHighlights, dateTime, setCount, second
 * and isLast). Changing one of them after the row is stored in a hashed set or map changes its
 * hash.
 */
package com.evtedor.livescores.presentation.ui.sportsOnTV.row

import com.evtedor.livescores.presentation.ui.DisplayableItem

/**
 * The nullable strings default to the empty string rather than null. A row built without them is
 * therefore not equal to one given an explicit null.
 */
class SportOnTvMatchItemRow(
    val id: String = "",
    val mid: String = "",
    val matchUuid: String = "",
    val matchBettingId: String? = "",
    val sportFilter: Int? = 0,
    val hour: String? = "",
    val title: String? = "",
    val tvChannels: List<String>,
    val status: String? = "",
    val liveButtonUrl: String?,
    val highlightsButtonUrl: String?,
    var indexDay: Int = 0,
    var hasHighlights: Boolean?,
    private var dateTime: String?,
    var setCount: Int = 0,
    var second: Int = 0,
    var isLast: Boolean = false
) : DisplayableItem {

    /**
     * Every property takes part, so two rows for the same match stop being equal as soon as
     * indexDay, isLast or a counter differs. tvChannels is compared by list content, not by
     * identity.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SportOnTvMatchItemRow) return false

        if (id != other.id) return false
        if (mid != other.mid) return false
        if (matchUuid != other.matchUuid) return false
        if (matchBettingId != other.matchBettingId) return false
        if (sportFilter != other.sportFilter) return false
        if (hour != other.hour) return false
        if (title != other.title) return false
        if (tvChannels != other.tvChannels) return false
        if (status != other.status) return false
        if (liveButtonUrl != other.liveButtonUrl) return false
        if (highlightsButtonUrl != other.highlightsButtonUrl) return false
        if (indexDay != other.indexDay) return false
        if (hasHighlights != other.hasHighlights) return false
        if (dateTime != other.dateTime) return false
        if (setCount != other.setCount) return false
        if (second != other.second) return false
        return isLast == other.isLast
    }

    /**
     * Folds the fields in the same order as equals: each step multiplies the result so far by 31
     * and adds the next field's hash. A null field adds 0 and an Int field adds its own value, so
     * indexDay 2 adds 2.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + mid.hashCode()
        result = 31 * result + matchUuid.hashCode()
        result = 31 * result + (matchBettingId?.hashCode() ?: 0)
        result = 31 * result + (sportFilter?.hashCode() ?: 0)
        result = 31 * result + (hour?.hashCode() ?: 0)
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + tvChannels.hashCode()
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (liveButtonUrl?.hashCode() ?: 0)
        result = 31 * result + (highlightsButtonUrl?.hashCode() ?: 0)
        result = 31 * result + indexDay
        result = 31 * result + (hasHighlights?.hashCode() ?: 0)
        result = 31 * result + (dateTime?.hashCode() ?: 0)
        result = 31 * result + setCount
        result = 31 * result + second
        result = 31 * result + isLast.hashCode()
        return result
    }

    /**
     * The output includes the private dateTime, which has no public getter.
     */
    override fun toString(): String {
        return "SportOnTvMatchItemRow(id=$id, mid=$mid, matchUuid=$matchUuid, matchBettingId=$matchBettingId, sportFilter=$sportFilter, hour=$hour, title=$title, tvChannels=$tvChannels, status=$status, liveButtonUrl=$liveButtonUrl, highlightsButtonUrl=$highlightsButtonUrl, indexDay=$indexDay, hasHighlights=$hasHighlights, dateTime=$dateTime, setCount=$setCount, second=$second, isLast=$isLast)"
    }
}

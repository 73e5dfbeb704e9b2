/*
 * Carries the display data for a match table's header row (competition and group names, live state
 * and count, ranking week bounds and filter state) and lets it pass through an Android Parcel.
 * Equality, hashing and toString cover all eight properties. The write order in writeToParcel is
 * the read order in CREATOR, so the two must change together.
 */
package com.evtedor.livescores.presentation.ui.football.match.table.row

import android.os.Parcel
import android.os.Parcelable

import com.evtedor.livescores.presentation.ui.DisplayableItem

class MatchTableHeaderRow(
    val competitionName: String,
    val groupName: String,
    val isLive: Boolean,
    val liveCount: Int,
    val rankingWeek: Int,
    val rankingMaxWeek: Int,
    val isFilterActive: Boolean,
    val indexOfFilter: String
) : Parcelable, DisplayableItem {
    /**
     * Zero means the parcel carries no special objects such as file descriptors.
     */
    override fun describeContents(): Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MatchTableHeaderRow) return false

        if (competitionName != other.competitionName) return false
        if (groupName != other.groupName) return false
        if (isLive != other.isLive) return false
        if (liveCount != other.liveCount) return false
        if (rankingWeek != other.rankingWeek) return false
        if (rankingMaxWeek != other.rankingMaxWeek) return false
        if (isFilterActive != other.isFilterActive) return false
        if (indexOfFilter != other.indexOfFilter) return false

        return true
    }

    /**
     * Folds each property into the result with the usual 31 multiplier, and Int overflow simply
     * wraps. The Boolean hashes are the standard values, 1231 for true and 1237 for false.
     */
    override fun hashCode(): Int {
        var result = competitionName.hashCode()
        result = 31 * result + groupName.hashCode()
        result = 31 * result + isLive.hashCode()
        result = 31 * result + liveCount
        result = 31 * result + rankingWeek
        result = 31 * result + rankingMaxWeek
        result = 31 * result + isFilterActive.hashCode()
        result = 31 * result + indexOfFilter.hashCode()
        return result
    }

    override fun toString(): String {
        return "MatchTableHeaderRow(competitionName=$competitionName, groupName=$groupName, isLive=$isLive, liveCount=$liveCount, rankingWeek=$rankingWeek, rankingMaxWeek=$rankingMaxWeek, isFilterActive=$isFilterActive, indexOfFilter=$indexOfFilter)"
    }

    /**
     * Booleans go out as 1 or 0. For example, isLive = true writes 1, which createFromParcel turns
     * back into true because any nonzero int reads as true.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(competitionName)
        writeString(groupName)
        writeInt(if (isLive) 1 else 0)
        writeInt(liveCount)
        writeInt(rankingWeek)
        writeInt(rankingMaxWeek)
        writeInt(if (isFilterActive) 1 else 0)
        writeString(indexOfFilter)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MatchTableHeaderRow> = object : Parcelable.Creator<MatchTableHeaderRow> {
            // Reads in exactly the write order. A null in any of the three string slots makes the
            // !! throw NullPointerException.
            override fun createFromParcel(source: Parcel): MatchTableHeaderRow = MatchTableHeaderRow(
                source.readString()!!,
                source.readString()!!,
                source.readInt() != 0,
                source.readInt(),
                source.readInt(),
                source.readInt(),
                source.readInt() != 0,
                source.readString()!!
            )

            override fun newArray(size: Int): Array<MatchTableHeaderRow?> = arrayOfNulls(size)
        }
    }
}

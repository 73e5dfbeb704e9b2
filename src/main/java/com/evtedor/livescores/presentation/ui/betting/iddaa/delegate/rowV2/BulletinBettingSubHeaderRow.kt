/*
 * Holds the data of a bulletin sub-header, such as the title, time, area id, matches, selected
 * market and sport filter. It writes this data to a Parcel by hand, and Creator reads each field
 * back in the same order.
 */
package com.evtedor.livescores.presentation.ui.betting.iddaa.delegate.rowV2

import android.os.Parcel
import android.os.Parcelable
import com.evtedor.livescores.data.entities.football.betting.bulletin.Matches
import com.evtedor.livescores.data.entities.shared.bettingV2.GroupsItem
import com.evtedor.livescores.presentation.match.SportFilter
import com.evtedor.livescores.presentation.ui.DisplayableItem

class BulletinBettingSubHeaderRow(
    var areaUuid: String?,
    var title: String?,
    var matchDateHour: String?,
    val matches: List<Matches>?,
    var selectedMarketId: Int,
    var sportFilter: SportFilter,
    private val groupsItem: GroupsItem?,
    private val isPostMatch: Boolean,
    private val isLive: Boolean
) : DisplayableItem, Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeString(areaUuid)
        writeString(title)
        writeString(matchDateHour)
        // A leading 0 or 1 tells a null list apart from an empty one; a present list is then
        // followed by its size and each match.
        if (matches == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(matches.size)
            matches.forEach { writeParcelable(it, flags) }
        }
        writeInt(selectedMarketId )
        writeString(sportFilter.name)
        writeSerializable(groupsItem)
        // Booleans are written as ints and read back as true for any non-zero value.
        writeInt(if (isPostMatch) 1 else 0)
        writeInt(if (isLive) 1 else 0)
    }

    class Creator : Parcelable.Creator<BulletinBettingSubHeaderRow> {
        override fun createFromParcel(source: Parcel): BulletinBettingSubHeaderRow {
            val areaUuid = source.readString()
            val title = source.readString()
            val matchDateHour = source.readString()
            val matches: ArrayList<Matches>? = if (source.readInt() == 0) {
                null
            } else {
                val length = source.readInt()
                // The stored length sizes the list and drives the loop; a match read back as null
                // is skipped, so the list can come back shorter.
                ArrayList<Matches>(length).apply {
                    repeat(length) { _ ->
                        val parcelable = source.readParcelable<Matches>(BulletinBettingSubHeaderRow::class.java.classLoader)
                        parcelable?.let { this.add(it) }
                    }
                }
            }
            val selectedMarketId = source.readInt()
            // The filter is stored by its enum name, and valueOf throws if the name matches no
            // SportFilter constant.
            val sportFilter = SportFilter.valueOf(source.readString()!!)
            val groupsItem = source.readSerializable() as GroupsItem?
            val isPostMatch = source.readInt() != 0
            val isLive = source.readInt() != 0
            return BulletinBettingSubHeaderRow(areaUuid, title, matchDateHour, matches, selectedMarketId, sportFilter, groupsItem, isPostMatch, isLive)
        }

        override fun newArray(size: Int) = arrayOfNulls<BulletinBettingSubHeaderRow>(size)
    }

    companion object {

        /**
         * Exposed as a static field named CREATOR, which is where the Android framework looks for
         * it when unparcelling.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<BulletinBettingSubHeaderRow> = Creator()
    }
}

/*
 * Holds one Club, a last-item flag and a list of point rows, and makes them parcelable by hand.
 * writeToParcel writes the club, then the flag as 1 or 0, then the list size, then each element
 * through writeValue. The Creator reads these back in that same order, so the two methods must
 * change together. CREATOR exposes the Creator under the static name that Android looks up.
 */
package com.evtedor.livescores.presentation.ui.ranking.row

import android.os.Parcel
import android.os.Parcelable
import com.evtedor.livescores.data.entities.shared.ranking.Club
import com.evtedor.livescores.presentation.ui.DisplayableItem

data class ClubRankingRow(
        val clubData: Club,
        val isLastItem: Boolean,
        var clubPointData: ArrayList<DisplayableItem>) : DisplayableItem, Parcelable {

    /**
     * Declared in the class body, so it is neither parcelled nor part of equals, hashCode or copy.
     * A row rebuilt from a parcel starts with false.
     */
    var isCollapsed = false

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(clubData, flags)
        parcel.writeInt(if (isLastItem) 1 else 0)
        parcel.writeInt(clubPointData.size)
        for (any in clubPointData) {
            parcel.writeValue(any)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ClubRankingRow> {
        override fun createFromParcel(parcel: Parcel): ClubRankingRow {
            val clubData = parcel.readParcelable<Club>(ClubRankingRow::class.java.classLoader)
            val isLastItem = parcel.readInt() != 0
            val size = parcel.readInt()
            val pointList = ArrayList<Any?>(size)
            for (i in 0 until size) {
                // Each element is read with this class's loader, which must be able to load every
                // element's class.
                pointList.add(parcel.readValue(ClubRankingRow::class.java.classLoader))
            }
            @Suppress("UNCHECKED_CAST")
            return ClubRankingRow(clubData!!, isLastItem, pointList as ArrayList<DisplayableItem>)
        }

        override fun newArray(size: Int): Array<ClubRankingRow?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ClubRankingRow> = ClubRankingRow.Creator()
    }
}

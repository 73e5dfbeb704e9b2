/*
 * A row holding a list of strings and a mutable currentIndex into that list. It is parcelled as a
 * string list followed by an int. Because currentIndex is a mutable data-class property, changing
 * it also changes equals and hashCode.
 */
package com.evtedor.livescores.presentation.ui.football.match.lineup.row

import android.os.Parcel
import android.os.Parcelable
import com.evtedor.livescores.presentation.ui.DisplayableItem

data class LineupsMarketRow(val data: List<String>, var currentIndex: Int) : Parcelable,
    DisplayableItem {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(data)
        parcel.writeInt(currentIndex)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LineupsMarketRow> {
        override fun createFromParcel(parcel: Parcel): LineupsMarketRow {
            // createStringArrayList rebuilds the list written by writeStringList, and !! throws on
            // a null list. For example, ["a","b"] with index 1 comes back as ["a","b"] and 1, with
            // no range check on the index.
            return LineupsMarketRow(parcel.createStringArrayList()!!, parcel.readInt())
        }

        override fun newArray(size: Int): Array<LineupsMarketRow?> {
            return arrayOfNulls(size)
        }
    }
}

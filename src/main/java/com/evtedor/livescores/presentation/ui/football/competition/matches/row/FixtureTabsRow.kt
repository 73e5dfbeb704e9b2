/*
 * Holds the game week labels and the index of the current week for the fixture tabs row. It can be
 * sent through a Parcel, with the list written before the index.
 */
package com.evtedor.livescores.presentation.ui.football.competition.matches.row

import android.os.Parcel
import android.os.Parcelable

import com.evtedor.livescores.presentation.ui.DisplayableItem

class FixtureTabsRow : Parcelable, DisplayableItem {

    val weeks: List<String>
    val currentIndex: Int

    constructor(weeks: List<String>, currentIndex: Int) {
        this.weeks = weeks
        this.currentIndex = currentIndex
    }

    protected constructor(parcel: Parcel) {
        // A null list read from the parcel becomes an empty list, and the index is read after the
        // list to match writeToParcel.
        weeks = parcel.createStringArrayList() ?: emptyList()
        currentIndex = parcel.readInt()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(weeks)
        parcel.writeInt(currentIndex)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FixtureTabsRow> {
        override fun createFromParcel(parcel: Parcel): FixtureTabsRow {
            return FixtureTabsRow(parcel)
        }

        override fun newArray(size: Int): Array<FixtureTabsRow?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Carries the selected standings tab index as a list item that can be stored in a Parcel and
 * rebuilt, with that single int as its only content.
 */
package com.evtedor.livescores.presentation.ui.formula1.standings.row

import android.os.Parcel
import android.os.Parcelable
import com.evtedor.livescores.presentation.ui.DisplayableItem

data class StandingsTabFilterRow(
        val tabPosition: Int) : DisplayableItem, Parcelable {
    /**
     * Restores tabPosition from the int written by writeToParcel; the value is taken as stored,
     * with no range check here.
     */
    constructor(parcel: Parcel) : this(
            parcel.readInt()) {
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeInt(tabPosition)
    }

    companion object CREATOR : Parcelable.Creator<StandingsTabFilterRow> {
        override fun createFromParcel(parcel: Parcel): StandingsTabFilterRow {
            return StandingsTabFilterRow(parcel)
        }

        override fun newArray(size: Int): Array<StandingsTabFilterRow?> {
            return arrayOfNulls(size)
        }
    }
}

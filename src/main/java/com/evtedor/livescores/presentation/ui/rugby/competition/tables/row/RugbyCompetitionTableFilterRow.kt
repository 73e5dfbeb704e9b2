/*
 * A list item that carries no data and marks the place of the table's filter row, so it writes
 * nothing to the parcel and reads nothing back.
 */
package com.evtedor.livescores.presentation.ui.rugby.competition.tables.row

import android.os.Parcel
import android.os.Parcelable

import com.evtedor.livescores.presentation.ui.DisplayableItem

class RugbyCompetitionTableFilterRow() : Parcelable, DisplayableItem {

    companion object CREATOR : Parcelable.Creator<RugbyCompetitionTableFilterRow> {
        override fun createFromParcel(parcel: Parcel): RugbyCompetitionTableFilterRow {
            return RugbyCompetitionTableFilterRow(parcel)
        }

        override fun newArray(size: Int): Array<RugbyCompetitionTableFilterRow?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Reads nothing, to match the empty writeToParcel, so the parcel position stays where it was.
     */
    constructor(parcel: Parcel) : this() {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
    }

    override fun describeContents(): Int {
        return 0
    }
}

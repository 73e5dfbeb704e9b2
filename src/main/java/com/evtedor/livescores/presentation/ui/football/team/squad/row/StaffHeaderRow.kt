/*
 * Holds a title for a list item and copies it into and out of a Parcel as one string.
 */
package com.evtedor.livescores.presentation.ui.football.team.squad.row

import android.os.Parcel
import android.os.Parcelable

import com.evtedor.livescores.presentation.ui.DisplayableItem

data class StaffHeaderRow(
    val title: String
) : Parcelable, DisplayableItem {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
    }

    companion object CREATOR : Parcelable.Creator<StaffHeaderRow> {
        override fun createFromParcel(parcel: Parcel): StaffHeaderRow {
            // Rebuilds the row from the single string writeToParcel wrote; the !! makes a null
            // string fail with an exception instead of producing a row without a title.
            return StaffHeaderRow(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<StaffHeaderRow?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Holds one title string for a staff header entry in a displayable list and carries it through an
 * Android Parcel, with the title as the only field written and read.
 */
package com.evtedor.livescores.presentation.ui.volleyball.lineup.row

import android.os.Parcel
import android.os.Parcelable

import com.evtedor.livescores.presentation.ui.DisplayableItem

data class VolleyballStaffHeaderRow(val title: String) : DisplayableItem, Parcelable {
    companion object CREATOR : Parcelable.Creator<VolleyballStaffHeaderRow> {
        override fun createFromParcel(parcel: Parcel): VolleyballStaffHeaderRow {
            // If the parcel holds null here, the cast throws, so the title must have been written
            // as a non-null string.
            return VolleyballStaffHeaderRow(parcel.readString() as String)
        }

        override fun newArray(size: Int) = arrayOfNulls<VolleyballStaffHeaderRow?>(size)

    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {

        parcel.writeString(title)
    }

    override fun describeContents(): Int {
        return 0
    }
}

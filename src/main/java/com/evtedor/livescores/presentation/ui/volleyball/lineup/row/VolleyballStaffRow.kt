/*
 * Holds a staff entry's uuid, name and nationality id, each nullable, as a list item that can be
 * written to and rebuilt from a Parcel. writeToParcel stores the three strings in order, the
 * parcel constructor reads them back in that same order, and CREATOR delegates to that
 * constructor.
 */
package com.evtedor.livescores.presentation.ui.volleyball.lineup.row

import android.os.Parcel
import android.os.Parcelable

import com.evtedor.livescores.presentation.ui.DisplayableItem

class VolleyballStaffRow(val uuid: String?,
                         val name: String?,
                         val nationalityId: String?) : DisplayableItem, Parcelable {
    /**
     * Reads must follow the write order uuid, name, nationalityId; reordering either side silently
     * swaps field values.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(uuid)
        parcel.writeString(name)
        parcel.writeString(nationalityId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<VolleyballStaffRow> {
        override fun createFromParcel(parcel: Parcel): VolleyballStaffRow {
            return VolleyballStaffRow(parcel)
        }

        override fun newArray(size: Int): Array<VolleyballStaffRow?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Carries an id, an optional name and a nationality id as a list item, written to and read from a
 * Parcel in that fixed order.
 */
package com.evtedor.livescores.presentation.ui.football.team.squad.row

import android.os.Parcel
import android.os.Parcelable

import com.evtedor.livescores.presentation.ui.DisplayableItem

class StaffRow(
    val id: Int,
    val name: String?,
    val nationalityId: Int
) : DisplayableItem, Parcelable {
    /**
     * Reads int, string, int, matching the order writeToParcel writes them; a swapped order would
     * put the wrong value in id or nationalityId.
     */
    constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readString(),
            parcel.readInt()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        // The nullable name passes through writeString unchanged, so a missing name comes back as
        // null.
        parcel.writeString(name)
        parcel.writeInt(nationalityId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<StaffRow> {
        override fun createFromParcel(parcel: Parcel): StaffRow {
            return StaffRow(parcel)
        }

        override fun newArray(size: Int): Array<StaffRow?> {
            return arrayOfNulls(size)
        }
    }
}

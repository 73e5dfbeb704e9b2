/*
 * Marks the driver standings header as a list item with no data, so its Parcel form is empty.
 */
package com.evtedor.livescores.presentation.ui.formula1.standings.row

import android.os.Parcel
import android.os.Parcelable
import com.evtedor.livescores.presentation.ui.DisplayableItem

class PilotStandingHeaderRow() : DisplayableItem, Parcelable {

    /**
     * Rebuilding it only calls the no-argument constructor.
     */
    constructor(parcel: Parcel) : this() {
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes nothing, which matches the Parcel constructor reading nothing back.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
    }

    companion object CREATOR : Parcelable.Creator<PilotStandingHeaderRow> {
        override fun createFromParcel(parcel: Parcel): PilotStandingHeaderRow {
            return PilotStandingHeaderRow(parcel)
        }

        override fun newArray(size: Int): Array<PilotStandingHeaderRow?> {
            return arrayOfNulls(size)
        }
    }
}

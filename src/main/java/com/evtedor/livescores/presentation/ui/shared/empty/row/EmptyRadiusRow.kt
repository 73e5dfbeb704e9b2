/*
 * A data-free list item. Parcelling writes nothing, and the companion creator returns a new
 * instance for each one read back.
 */
package com.evtedor.livescores.presentation.ui.shared.empty.row

import android.os.Parcel
import android.os.Parcelable
import com.evtedor.livescores.presentation.ui.DisplayableItem

class EmptyRadiusRow() : DisplayableItem, Parcelable {
    constructor(parcel: Parcel) : this() {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is named CREATOR so that a static field with that name exists, as the
     * Parcelable contract requires.
     */
    companion object CREATOR : Parcelable.Creator<EmptyRadiusRow> {
        override fun createFromParcel(parcel: Parcel): EmptyRadiusRow {
            return EmptyRadiusRow(parcel)
        }

        override fun newArray(size: Int): Array<EmptyRadiusRow?> {
            return arrayOfNulls(size)
        }
    }
}

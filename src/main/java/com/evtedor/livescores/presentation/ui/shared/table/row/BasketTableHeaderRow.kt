/*
 * Holds one flag for a basketball table header list item. writeToParcel stores it as a single int,
 * and the CREATOR reads that int back to rebuild the row.
 */
package com.evtedor.livescores.presentation.ui.shared.table.row

import android.os.Parcel
import android.os.Parcelable

import com.evtedor.livescores.presentation.ui.DisplayableItem

class BasketTableHeaderRow(val isPointsAvailable: Boolean = false) : Parcelable,
    DisplayableItem {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // True is written as 1 and false as 0. On reading, any nonzero int counts as true.
        parcel.writeInt(if (isPointsAvailable) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BasketTableHeaderRow> {
        override fun createFromParcel(parcel: Parcel): BasketTableHeaderRow {
            return BasketTableHeaderRow(parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<BasketTableHeaderRow?> {
            return arrayOfNulls(size)
        }
    }

}

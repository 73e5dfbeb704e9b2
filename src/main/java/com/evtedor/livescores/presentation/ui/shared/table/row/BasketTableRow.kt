/*
 * Wraps one basketball table row's content and a points flag as a list item that can be parcelled.
 * writeToParcel puts the content first and then the flag as an int, and createFromParcel must read
 * them in that same order.
 */
package com.evtedor.livescores.presentation.ui.shared.table.row

import android.os.Parcel
import android.os.Parcelable

import com.evtedor.livescores.domain.capabilities.basketball.table.BasketTableRowContent
import com.evtedor.livescores.presentation.ui.DisplayableItem

class BasketTableRow(
    val tableRowContent: BasketTableRowContent,
    val pointAvailable: Boolean
) : Parcelable, DisplayableItem {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(tableRowContent, flags)
        parcel.writeInt(if (pointAvailable) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BasketTableRow> {
        override fun createFromParcel(parcel: Parcel): BasketTableRow {
            return BasketTableRow(
                tableRowContent = parcel.readParcelable(BasketTableRow::class.java.classLoader)!!,
                pointAvailable = parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<BasketTableRow?> {
            return arrayOfNulls(size)
        }
    }
}

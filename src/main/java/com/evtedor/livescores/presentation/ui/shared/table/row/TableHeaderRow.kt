/*
 * A header list item storing whether a filter is active and the current filter index. The CREATOR
 * reads back the int and then the string, in the order writeToParcel wrote them.
 */
package com.evtedor.livescores.presentation.ui.shared.table.row

import android.os.Parcel
import android.os.Parcelable

import com.evtedor.livescores.presentation.ui.DisplayableItem

class TableHeaderRow(
    val isFilterActive: Boolean = false,
    val filterIndex: String = ""
) : Parcelable, DisplayableItem {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (isFilterActive) 1 else 0)
        parcel.writeString(filterIndex)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TableHeaderRow> {
        override fun createFromParcel(parcel: Parcel): TableHeaderRow {
            // The !! on readString holds for parcels written by writeToParcel, because filterIndex
            // is a non-null String there. The default "" is stored like any other value.
            return TableHeaderRow(parcel.readInt() != 0, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<TableHeaderRow?> {
            return arrayOfNulls(size)
        }
    }

}

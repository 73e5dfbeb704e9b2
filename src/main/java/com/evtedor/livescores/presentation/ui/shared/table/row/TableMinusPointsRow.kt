/*
 * A list item for a minus-points table entry, flagged as first or last in its group around a
 * TableRowContent. It is written as int, parcelable, int, and createFromParcel reads it back in
 * exactly that sequence with positional constructor arguments.
 */
package com.evtedor.livescores.presentation.ui.shared.table.row

import android.os.Parcel
import android.os.Parcelable

import com.evtedor.livescores.domain.capabilities.football.table.TableRowContent
import com.evtedor.livescores.presentation.ui.DisplayableItem

class TableMinusPointsRow(val isFirst: Boolean,
                          val tableRowContent: TableRowContent,
                          val isLast: Boolean) : DisplayableItem, Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (isFirst) 1 else 0)
        parcel.writeParcelable(tableRowContent, flags)
        parcel.writeInt(if (isLast) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TableMinusPointsRow> {
        override fun createFromParcel(parcel: Parcel): TableMinusPointsRow {
            return TableMinusPointsRow(
                    parcel.readInt() != 0,
                    parcel.readParcelable(TableMinusPointsRow::class.java.classLoader)!!,
                    parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<TableMinusPointsRow?> {
            return arrayOfNulls(size)
        }
    }

}

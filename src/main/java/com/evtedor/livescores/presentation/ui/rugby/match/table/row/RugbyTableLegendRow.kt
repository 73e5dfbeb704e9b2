/*
 * Describes one legend entry for a rugby table zone, with flags marking the first and last
 * entries. It parcels as a 1/0 int, then the zone as a nested Parcelable, then another 1/0 int,
 * and the Creator reads the same three slots in that order.
 */
package com.evtedor.livescores.presentation.ui.rugby.match.table.row

import android.os.Parcel
import android.os.Parcelable

import com.evtedor.livescores.data.entities.rugby.match.Zone
import com.evtedor.livescores.presentation.ui.DisplayableItem

class RugbyTableLegendRow(
        val isFirst: Boolean,
        val tableZoneContent: Zone?,
        val isLast: Boolean
) : DisplayableItem, Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (isFirst) 1 else 0)
        parcel.writeParcelable(tableZoneContent, flags)
        parcel.writeInt(if (isLast) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<RugbyTableLegendRow> {
        override fun createFromParcel(parcel: Parcel): RugbyTableLegendRow {
            // This class's loader is passed so that the nested Zone can be instantiated on read,
            // and a zone written as null reads back as null.
            return RugbyTableLegendRow(parcel.readInt() != 0, parcel.readParcelable(RugbyTableLegendRow::class.java.classLoader), parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<RugbyTableLegendRow?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RugbyTableLegendRow> = Creator()
    }
}

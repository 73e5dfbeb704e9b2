/*
 * Wraps one fixture for a rugby table list, with a zebra flag and a last-row flag. It parcels the
 * fixture as a nested Parcelable, followed by the two flags as 1/0 ints, and the Creator reads
 * them back in the same order.
 */
package com.evtedor.livescores.presentation.ui.rugby.match.table.row

import android.os.Parcel
import android.os.Parcelable

import com.evtedor.livescores.data.entities.rugby.match.RugbyFixture
import com.evtedor.livescores.presentation.ui.DisplayableItem

class RugbyTableMatchRow(
        val matchContent : RugbyFixture?,
        val zebra: Boolean,
        val last: Boolean
) : DisplayableItem, Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(matchContent, flags)
        parcel.writeInt(if (zebra) 1 else 0)
        parcel.writeInt(if (last) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<RugbyTableMatchRow> {
        override fun createFromParcel(parcel: Parcel): RugbyTableMatchRow {
            // The class loader lets readParcelable recreate the nested RugbyFixture, and a null
            // fixture reads back as null. Each readInt then takes the next flag in write order.
            return RugbyTableMatchRow(parcel.readParcelable(RugbyTableMatchRow::class.java.classLoader), parcel.readInt() != 0, parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<RugbyTableMatchRow?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RugbyTableMatchRow> = Creator()
    }

}

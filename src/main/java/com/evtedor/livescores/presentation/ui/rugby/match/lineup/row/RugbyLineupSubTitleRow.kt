/*
 * Carries a lineup sub-heading title and a zebra-striping flag as a list row that can be flattened
 * into a Parcel. The nested Creator rebuilds it and must read the fields in the same order that
 * writeToParcel writes them.
 */
package com.evtedor.livescores.presentation.ui.rugby.match.lineup.row

import android.os.Parcel
import android.os.Parcelable

import com.evtedor.livescores.presentation.ui.DisplayableItem

class RugbyLineupSubTitleRow(
        val title: String,
        private var isZebra: Boolean
) : Parcelable, DisplayableItem {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        // The Boolean is stored as an int: 1 for true, 0 for false. The reader treats any non-zero
        // value as true.
        parcel.writeInt(if (isZebra) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<RugbyLineupSubTitleRow> {
        override fun createFromParcel(parcel: Parcel): RugbyLineupSubTitleRow {
            return RugbyLineupSubTitleRow(
                    parcel.readString()!!,
                    parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<RugbyLineupSubTitleRow?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RugbyLineupSubTitleRow> = Creator()
    }
}

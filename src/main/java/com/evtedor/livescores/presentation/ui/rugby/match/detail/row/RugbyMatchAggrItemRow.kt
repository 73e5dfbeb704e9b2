/*
 * Carries one rugby aggregate entry and its list-display state (zebra striping, position and a
 * last-item marker) across a Parcel. Both booleans are written as ints 1 or 0, and the Creator
 * must read the four values in the order writeToParcel writes them.
 */
package com.evtedor.livescores.presentation.ui.rugby.match.detail.row

import android.os.Parcel
import android.os.Parcelable

import com.evtedor.livescores.data.entities.rugby.match.RugbyAggr
import com.evtedor.livescores.presentation.ui.DisplayableItem

/**
 * isZebra and isLastItem are var, so they can be changed after the row is built; ordinal defaults
 * to -1 when no position is given.
 */
class RugbyMatchAggrItemRow(
    val aggr: RugbyAggr?,
    var isZebra: Boolean = false,
    val ordinal: Int = -1,
    var isLastItem: Boolean = false
) :
    DisplayableItem, Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(aggr, flags)
        parcel.writeInt(if (isZebra) 1 else 0)
        parcel.writeInt(ordinal)
        parcel.writeInt(if (isLastItem) 1 else 0)
    }

    class Creator : Parcelable.Creator<RugbyMatchAggrItemRow> {
        override fun createFromParcel(parcel: Parcel): RugbyMatchAggrItemRow {
            return RugbyMatchAggrItemRow(
                parcel.readParcelable(RugbyMatchAggrItemRow::class.java.classLoader),
                parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<RugbyMatchAggrItemRow?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RugbyMatchAggrItemRow> = Creator()
    }
}

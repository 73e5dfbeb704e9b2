/*
 * Holds the data for a league heading row in a rugby table list and moves it through a Parcel.
 * writeToParcel writes the nullable index, league name, live flag, live count and both ranking
 * week numbers in a fixed order. Creator.createFromParcel reads them back in that same order, so
 * any added or reordered field must change both methods together.
 */
package com.evtedor.livescores.presentation.ui.rugby.match.table.row

import android.os.Parcel
import android.os.Parcelable

import com.evtedor.livescores.presentation.ui.DisplayableItem

class RugbyHeaderRow(
        private val index: Int?,
        val leagueName: String,
        val isLive: Boolean,
        val liveCount: Int,
        val rankingWeek: Int,
        val rankingMaxWeek: Int
) : DisplayableItem, Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null index is written as a single 0 flag; otherwise a 1 flag followed by the value
        if (index == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(index)
        }
        parcel.writeString(leagueName)
        parcel.writeInt(if (isLive) 1 else 0)
        parcel.writeInt(liveCount)
        parcel.writeInt(rankingWeek)
        parcel.writeInt(rankingMaxWeek)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<RugbyHeaderRow> {
        override fun createFromParcel(parcel: Parcel): RugbyHeaderRow {
            // Kotlin evaluates these arguments left to right, so each read takes the next slot:
            // first the null flag, then the index only when that flag is nonzero, and then the
            // remaining fields.
            return RugbyHeaderRow(
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readInt() != 0,
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt())
        }

        override fun newArray(size: Int): Array<RugbyHeaderRow?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RugbyHeaderRow> = Creator()
    }

}

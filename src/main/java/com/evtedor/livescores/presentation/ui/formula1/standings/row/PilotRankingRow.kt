/*
 * Wraps one driver's standings entry and a last-row flag as a list item that can be written to and
 * rebuilt from a Parcel, with the driver written first and the flag second.
 */
package com.evtedor.livescores.presentation.ui.formula1.standings.row

import android.os.Parcel
import android.os.Parcelable
import com.evtedor.livescores.data.entities.shared.formula1.standings.Pilot
import com.evtedor.livescores.presentation.ui.DisplayableItem

data class PilotRankingRow(
        val pilotData: Pilot,
        val isLast: Boolean) : DisplayableItem, Parcelable {

    /**
     * Reads fields in writeToParcel's order; it throws if the stored driver is null, and any
     * nonzero int counts as true.
     */
    constructor(parcel: Parcel) : this(
            parcel.readParcelable(PilotRankingRow::class.java.classLoader)!!,
            parcel.readInt() != 0)

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeParcelable(pilotData, flags)
        writeInt(if (isLast) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<PilotRankingRow> {
        override fun createFromParcel(parcel: Parcel): PilotRankingRow {
            return PilotRankingRow(parcel)
        }

        override fun newArray(size: Int): Array<PilotRankingRow?> {
            return arrayOfNulls(size)
        }
    }
}

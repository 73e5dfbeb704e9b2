/*
 * A list row that carries only a height. It is written to an Android Parcel as a single int and
 * rebuilt from it through CREATOR.
 */
package com.evtedor.livescores.presentation.ui.football.match.betting.row

import android.os.Parcel
import android.os.Parcelable

import com.evtedor.livescores.presentation.ui.DisplayableItem

data class MatchBettingEmptyMedRow(val height: Int) : Parcelable, DisplayableItem {
    /**
     * Reads the one int that writeToParcel writes, so the height survives a round trip unchanged.
     */
    constructor(parcel: Parcel) : this(parcel.readInt())

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(height)
    }

    override fun describeContents(): Int  = 0


    companion object CREATOR : Parcelable.Creator<MatchBettingEmptyMedRow> {
        override fun createFromParcel(parcel: Parcel): MatchBettingEmptyMedRow =
            MatchBettingEmptyMedRow(parcel)

        override fun newArray(size: Int): Array<MatchBettingEmptyMedRow?> = arrayOfNulls(size)
    }
}

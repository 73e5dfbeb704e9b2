/*
 * A header list row with an id, a text and an opened flag. It is written to a Parcel in that field
 * order and rebuilt by the Parcel constructor through CREATOR.
 */
package com.evtedor.livescores.presentation.ui.football.match.betting.row

import android.os.Parcel
import android.os.Parcelable

import com.evtedor.livescores.presentation.ui.DisplayableItem

data class MatchBettingHeaderMedRow(val id: Int, val text: String, val isOpened: Boolean) : Parcelable, DisplayableItem {

    /**
     * Reads the fields in the order writeToParcel writes them. The !! throws if text comes back
     * null, and any nonzero int counts as opened.
     */
    constructor(parcel: Parcel) : this(parcel.readInt(), parcel.readString()!!, parcel.readInt() != 0)

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        out.writeString(text)
        // The flag is stored as an int: 1 when opened, 0 when closed.
        out.writeInt(if (isOpened) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<MatchBettingHeaderMedRow> {
        override fun createFromParcel(parcel: Parcel): MatchBettingHeaderMedRow =
            MatchBettingHeaderMedRow(parcel)


        override fun newArray(size: Int): Array<MatchBettingHeaderMedRow?> = arrayOfNulls(size)
    }
}

/*
 * Holds one lineup row: a widget URL, a match id and a home/away flag. It implements Parcelable by
 * hand so the row can travel in a Bundle.
 */
package com.evtedor.livescores.presentation.ui.football.match.lineup.row

import android.os.Parcel
import android.os.Parcelable

import com.evtedor.livescores.presentation.ui.DisplayableItem

data class LineupsNextGoalRow(
        val widgetUrl : String?,
        val matchId : String?,
        val isHome: Boolean) : Parcelable,
        DisplayableItem {

    /**
     * Reads the fields in the order writeToParcel writes them, so reordering either side shifts
     * every value. Any nonzero int restores the flag as true.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readInt() != 0) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(widgetUrl)
        parcel.writeString(matchId)
        parcel.writeInt(if (isHome) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LineupsNextGoalRow> {
        override fun createFromParcel(parcel: Parcel): LineupsNextGoalRow {
            return LineupsNextGoalRow(parcel)
        }

        override fun newArray(size: Int): Array<LineupsNextGoalRow?> {
            return arrayOfNulls(size)
        }
    }

}

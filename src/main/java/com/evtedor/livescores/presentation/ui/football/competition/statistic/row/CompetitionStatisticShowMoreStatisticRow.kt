/*
 * A list row naming an item type and whether it belongs to teams. It is parcelled as one string
 * followed by one byte.
 */
package com.evtedor.livescores.presentation.ui.football.competition.statistic.row

import android.os.Parcel
import android.os.Parcelable

import com.evtedor.livescores.presentation.ui.DisplayableItem

class CompetitionStatisticShowMoreStatisticRow(val itemType : String, val isTeam : Boolean) : DisplayableItem,Parcelable{
    /**
     * Reads the string and then the byte, in write order. Any non-zero byte makes isTeam true, and
     * a null string becomes empty.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString() ?: "",
            parcel.readByte() != 0.toByte()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(itemType)
        // The boolean is stored as a byte: true writes 1 and false writes 0.
        parcel.writeByte(if (isTeam) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CompetitionStatisticShowMoreStatisticRow> {
        override fun createFromParcel(parcel: Parcel): CompetitionStatisticShowMoreStatisticRow {
            return CompetitionStatisticShowMoreStatisticRow(parcel)
        }

        override fun newArray(size: Int): Array<CompetitionStatisticShowMoreStatisticRow?> {
            return arrayOfNulls(size)
        }
    }

}

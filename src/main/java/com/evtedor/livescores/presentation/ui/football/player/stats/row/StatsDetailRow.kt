/*
 * Carries one statistic's name, value and display flags for the detail delegate, and can be
 * written to a Parcel and rebuilt from one.
 */
package com.evtedor.livescores.presentation.ui.football.player.stats.row

import android.os.Parcel
import android.os.Parcelable
import com.evtedor.livescores.presentation.ui.DisplayableItem

class StatsDetailRow(val name: String?, val value: String?, val isLastItem: Boolean, val isZebra: Boolean) : DisplayableItem, Parcelable {
    /**
     * Fields are read in the same order writeToParcel writes them, so any change to one order must
     * also be made in the other.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(value)
        parcel.writeByte(if (isLastItem) 1 else 0)
        parcel.writeByte(if (isZebra) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<StatsDetailRow> {
        override fun createFromParcel(parcel: Parcel): StatsDetailRow {
            return StatsDetailRow(parcel)
        }

        override fun newArray(size: Int): Array<StatsDetailRow?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * A list row that carries a nullable subtitle and a private zebra flag. It is written to a Parcel
 * as a string followed by a single byte, where 1 means true. The secondary constructor reads those
 * values back in the same order.
 */
package com.evtedor.livescores.presentation.ui.football.match.lineup.row

import android.os.Parcel
import android.os.Parcelable
import com.evtedor.livescores.presentation.ui.DisplayableItem

class LineupSubtitleRow(val subtitle: String?, private val isZebra: Boolean) : Parcelable,
    DisplayableItem {
    /**
     * Reads in write order: first a string, which may be null, then a byte, where any nonzero
     * value means true.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readByte() != 0.toByte()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(subtitle)
        parcel.writeByte(if (isZebra) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Parcelable lookup expects the companion to be named CREATOR, and newArray returns arrays
     * filled with nulls.
     */
    companion object CREATOR : Parcelable.Creator<LineupSubtitleRow> {
        override fun createFromParcel(parcel: Parcel): LineupSubtitleRow {
            return LineupSubtitleRow(parcel)
        }

        override fun newArray(size: Int): Array<LineupSubtitleRow?> {
            return arrayOfNulls(size)
        }
    }

}

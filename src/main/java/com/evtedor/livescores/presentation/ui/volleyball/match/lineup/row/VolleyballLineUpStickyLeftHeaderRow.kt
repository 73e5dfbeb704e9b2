/*
 * Carries the player id, name and jersey number for a row in the lineup's fixed left column, and
 * moves them through a Parcel. The three strings are written and read in the same order: id, name,
 * jersey number.
 */
package com.evtedor.livescores.presentation.ui.volleyball.match.lineup.row

import android.os.Parcel
import android.os.Parcelable

class VolleyballLineUpStickyLeftHeaderRow(
    val playerUuid: String,
    val playerName: String,
    val playerJerseyNumber: String
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<VolleyballLineUpStickyLeftHeaderRow> {
        override fun createFromParcel(parcel: Parcel): VolleyballLineUpStickyLeftHeaderRow {
            // Any null string in the parcel makes this throw.
            return VolleyballLineUpStickyLeftHeaderRow(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<VolleyballLineUpStickyLeftHeaderRow?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(playerUuid)
        parcel.writeString(playerName)
        parcel.writeString(playerJerseyNumber)
    }

}

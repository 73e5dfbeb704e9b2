/*
 * Wraps a position name as a list item and parcels it as a single string that CREATOR reads back.
 */
package com.evtedor.livescores.presentation.ui.football.team.squad.row

import android.os.Parcel
import android.os.Parcelable

import com.evtedor.livescores.presentation.ui.DisplayableItem

data class SquadTransfersLeftHeaderRow(
        val positionName: String
) : Parcelable, DisplayableItem {
    /**
     * Returning 0 declares that the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(positionName)
    }

    companion object CREATOR : Parcelable.Creator<SquadTransfersLeftHeaderRow> {
        override fun createFromParcel(parcel: Parcel): SquadTransfersLeftHeaderRow {
            // readString()!! throws when the stored string is null, which writeToParcel never
            // produces because positionName is non-null.
            return SquadTransfersLeftHeaderRow(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<SquadTransfersLeftHeaderRow?> {
            return arrayOfNulls(size)
        }
    }
}

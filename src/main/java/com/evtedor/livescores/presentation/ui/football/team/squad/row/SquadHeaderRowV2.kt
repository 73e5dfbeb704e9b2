/*
 * Carries a position name as a list item and flattens it to a Parcel as a single string, which
 * CREATOR reads back.
 */
package com.evtedor.livescores.presentation.ui.football.team.squad.row

import android.os.Parcel
import android.os.Parcelable

import com.evtedor.livescores.presentation.ui.DisplayableItem

data class SquadHeaderRowV2(
        val positionName: String
) : Parcelable, DisplayableItem {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(positionName)
    }

    companion object CREATOR : Parcelable.Creator<SquadHeaderRowV2> {
        override fun createFromParcel(parcel: Parcel): SquadHeaderRowV2 {
            // The !! throws if the parcel holds a null string here; writeToParcel only writes the
            // non-null positionName.
            return SquadHeaderRowV2(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<SquadHeaderRowV2?> {
            return arrayOfNulls(size)
        }
    }
}

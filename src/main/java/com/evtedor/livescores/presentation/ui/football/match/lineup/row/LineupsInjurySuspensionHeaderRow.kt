/*
 * A header row for a team's injury and suspension section that holds the team id and name. It is
 * parcelled as two strings in that order, and as a data class its equality compares both fields.
 */
package com.evtedor.livescores.presentation.ui.football.match.lineup.row

import android.os.Parcel
import android.os.Parcelable
import com.evtedor.livescores.presentation.ui.DisplayableItem

data class LineupsInjurySuspensionHeaderRow(val teamId: String, val teamName: String) :
    Parcelable, DisplayableItem {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(teamId)
        parcel.writeString(teamName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LineupsInjurySuspensionHeaderRow> {
        override fun createFromParcel(parcel: Parcel): LineupsInjurySuspensionHeaderRow {
            // The first string read becomes teamId and the second becomes teamName, which mirrors
            // writeToParcel. A null string in the parcel makes !! throw.
            return LineupsInjurySuspensionHeaderRow(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<LineupsInjurySuspensionHeaderRow?> {
            return arrayOfNulls(size)
        }
    }
}

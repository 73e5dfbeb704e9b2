/*
 * Holds a team id and team name for a list item and round-trips both strings through a Parcel,
 * with the id first.
 */
package com.evtedor.livescores.presentation.ui.football.team.squad.row

import android.os.Parcel
import android.os.Parcelable

import com.evtedor.livescores.presentation.ui.DisplayableItem

data class TeamSquadInjurySuspensionHeaderRow(
        val teamId: String,
        val teamName: String
) : Parcelable, DisplayableItem {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // This write order must match the two readString calls in createFromParcel, or the id and
        // name swap places.
        parcel.writeString(teamId)
        parcel.writeString(teamName)
    }

    companion object CREATOR : Parcelable.Creator<TeamSquadInjurySuspensionHeaderRow> {
        override fun createFromParcel(parcel: Parcel): TeamSquadInjurySuspensionHeaderRow {
            // Arguments are evaluated left to right, so the first string read becomes teamId;
            // either !! throws if its slot held null.
            return TeamSquadInjurySuspensionHeaderRow(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<TeamSquadInjurySuspensionHeaderRow?> {
            return arrayOfNulls(size)
        }
    }
}

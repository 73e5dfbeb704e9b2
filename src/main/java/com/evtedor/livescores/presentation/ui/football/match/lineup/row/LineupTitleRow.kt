/*
 * A lineup heading row holding a team id, team name, formation and a possible-lineup flag. It is
 * flattened to a Parcel as three strings followed by an int, with 1 for true and 0 for false.
 */
package com.evtedor.livescores.presentation.ui.football.match.lineup.row

import android.os.Parcel
import android.os.Parcelable
import com.evtedor.livescores.presentation.ui.DisplayableItem

class LineupTitleRow(
    val teamId: String,
    val teamName: String,
    val formation: String,
    val possibleLineup: Boolean,
) : Parcelable, DisplayableItem {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(teamId)
        parcel.writeString(teamName)
        parcel.writeString(formation)
        parcel.writeInt(if (possibleLineup) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LineupTitleRow> {
        override fun createFromParcel(parcel: Parcel): LineupTitleRow {
            // Arguments are evaluated left to right, which matches the write order of id, name,
            // formation and then the flag. Each !! throws if a null string is read, and the
            // non-null property types keep writeToParcel from writing one.
            return LineupTitleRow(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<LineupTitleRow?> {
            return arrayOfNulls(size)
        }
    }


}

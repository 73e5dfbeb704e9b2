/*
 * Wraps one team's standings entry and a last-row flag as a list item that can be written to and
 * rebuilt from a Parcel, with the team written first and the flag second.
 */
package com.evtedor.livescores.presentation.ui.formula1.standings.row

import android.os.Parcel
import android.os.Parcelable
import com.evtedor.livescores.data.entities.shared.formula1.standings.Team
import com.evtedor.livescores.presentation.ui.DisplayableItem

data class TeamRankingRow(
        val teamData: Team,
        val isLast: Boolean) : DisplayableItem, Parcelable {

    /**
     * Reads fields in writeToParcel's order; it throws if the stored team is null, and any nonzero
     * int counts as true.
     */
    constructor(parcel: Parcel) : this(
            parcel.readParcelable(TeamRankingRow::class.java.classLoader)!!,
            parcel.readInt() != 0)

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeParcelable(teamData, flags)
        writeInt(if (isLast) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<TeamRankingRow> {
        override fun createFromParcel(parcel: Parcel): TeamRankingRow {
            return TeamRankingRow(parcel)
        }

        override fun newArray(size: Int): Array<TeamRankingRow?> {
            return arrayOfNulls(size)
        }
    }
}

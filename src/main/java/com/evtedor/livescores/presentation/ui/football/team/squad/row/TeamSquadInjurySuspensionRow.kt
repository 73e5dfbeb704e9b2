package com.evtedor.livescores.presentation.ui.football.team.squad.row

import android.os.Parcel
import android.os.Parcelable

import com.evtedor.livescores.data.entities.football.team.shortages.TeamSquadShortages
import com.evtedor.livescores.presentation.ui.DisplayableItem

data class TeamSquadInjurySuspensionRow(
        val data: TeamSquadShortages,
        val isLast: Boolean
) : Parcelable, DisplayableItem {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(data)
        // The flag is written after data, as an int, 1 or 0.
        parcel.writeInt(if (isLast) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<TeamSquadInjurySuspensionRow> {
        override fun createFromParcel(parcel: Parcel): TeamSquadInjurySuspensionRow {
            // The cast throws if no shortages object is found. writeToParcel always writes the
            // non-null data first. Any nonzero flag that follows is read as true.
            return TeamSquadInjurySuspensionRow(
                    parcel.readSerializable() as TeamSquadShortages,
                    parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<TeamSquadInjurySuspensionRow?> {
            return arrayOfNulls(size)
        }
    }
}

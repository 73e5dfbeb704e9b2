/*
 * Pairs an optional SquadPlayer with a last-item flag and round-trips both through a Parcel;
 * writeToParcel and createFromParcel must keep the same order, player first and flag second.
 */
package com.evtedor.livescores.presentation.ui.football.team.squad.row

import android.os.Parcel
import android.os.Parcelable

import com.evtedor.livescores.domain.capabilities.football.player.SquadPlayer
import com.evtedor.livescores.presentation.ui.DisplayableItem

data class SquadRow(
    val squadPlayer: SquadPlayer?,
    val isLastItem: Boolean
) : Parcelable, DisplayableItem {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(squadPlayer, flags)
        // The Boolean travels as an int, with true written as 1 and false as 0.
        parcel.writeInt(if (isLastItem) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<SquadRow> {
        override fun createFromParcel(parcel: Parcel): SquadRow {
            // Any nonzero int reads back as true, and a null player written by writeParcelable
            // reads back as null.
            return SquadRow(
                    parcel.readParcelable<SquadPlayer>(SquadRow::class.java.classLoader),
                    parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<SquadRow?> {
            return arrayOfNulls(size)
        }
    }
}

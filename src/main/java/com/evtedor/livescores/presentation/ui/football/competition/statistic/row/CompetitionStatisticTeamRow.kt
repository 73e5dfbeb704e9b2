/*
 * A list row wrapping one Teams entry with display flags and a position index, which can be
 * flattened to a Parcel and rebuilt from it. The parcel layout is the Teams object, then four flag
 * bytes, then an int for the index. writeToParcel and the parcel constructor must keep that exact
 * order.
 */
package com.evtedor.livescores.presentation.ui.football.competition.statistic.row

import android.os.Parcel
import android.os.Parcelable

import com.evtedor.livescores.data.entities.football.competition.Teams
import com.evtedor.livescores.presentation.ui.DisplayableItem

class CompetitionStatisticTeamRow (val teamTopContent : Teams,
                                   val isLastItem : Boolean? = false,
                                   val isZebra : Boolean? = false,
                                   val isStarDisplay : Boolean? = false,
                                   val isFromBottomSheet : Boolean? = false,
                                   val index: Int? = 0
)  : DisplayableItem  , Parcelable {
    /**
     * Reads the fields in the order writeToParcel writes them. Any non-zero flag byte reads as
     * true, and the final int becomes the index, so a written 3 restores index 3.
     */
    protected constructor(parcel: Parcel) : this(
            parcel.readParcelable(Teams::class.java.classLoader) as Teams,
            parcel.readByte() != 0.toByte(),
            parcel.readByte() != 0.toByte(),
            parcel.readByte() != 0.toByte(),
            parcel.readByte() != 0.toByte(),
            parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(teamTopContent, flags)
        // A nullable flag stores 1 only when it is exactly true, so both null and false come back
        // as false.
        parcel.writeByte(if (isLastItem == true) 1 else 0)
        parcel.writeByte(if (isZebra == true) 1 else 0)
        parcel.writeByte(if (isStarDisplay == true) 1 else 0)
        parcel.writeByte(if (isFromBottomSheet == true) 1 else 0)
        // The int is written only when index is non-null. With the default of 0, it writes 0.
        index?.let { parcel.writeInt(it) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CompetitionStatisticTeamRow> {
        override fun createFromParcel(parcel: Parcel): CompetitionStatisticTeamRow {
            return CompetitionStatisticTeamRow(parcel)
        }

        override fun newArray(size: Int): Array<CompetitionStatisticTeamRow?> {
            return arrayOfNulls(size)
        }
    }

}

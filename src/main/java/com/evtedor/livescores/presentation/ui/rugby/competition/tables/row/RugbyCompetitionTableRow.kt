/*
 * A list item for one team's line in a competition table: its rank column texts, team id, colour
 * string and two display flags. The fields are written to the parcel in constructor order and read
 * back in that same order.
 */
package com.evtedor.livescores.presentation.ui.rugby.competition.tables.row

import android.os.Parcel
import android.os.Parcelable

import com.evtedor.livescores.presentation.ui.DisplayableItem

class RugbyCompetitionTableRow(
        val rankDetails: List<String>?,
        val teamId: String?,
        val color: String,
        val hasBackground: Boolean,
        val last: Boolean
) : DisplayableItem, Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(rankDetails)
        parcel.writeString(teamId)
        parcel.writeString(color)
        // Each flag is stored as an int, 1 for true and 0 for false, and createFromParcel reads
        // any nonzero value as true.
        parcel.writeInt(if(hasBackground) 1 else 0)
        parcel.writeInt(if(last) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<RugbyCompetitionTableRow> {
        override fun createFromParcel(parcel: Parcel): RugbyCompetitionTableRow {
            // color is read with !! because it was written from a non-null property, while
            // rankDetails and teamId may come back null.
            return RugbyCompetitionTableRow(parcel.createStringArrayList(),
                    parcel.readString(),
                    parcel.readString()!!,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<RugbyCompetitionTableRow?> {
            return arrayOfNulls(size)
        }
    }
}

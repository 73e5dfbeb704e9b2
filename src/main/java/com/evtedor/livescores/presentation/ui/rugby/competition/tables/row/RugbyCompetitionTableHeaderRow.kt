/*
 * A list item that carries the column titles of a competition table, moved through a Parcel as a
 * single string list.
 */
package com.evtedor.livescores.presentation.ui.rugby.competition.tables.row

import android.os.Parcel
import android.os.Parcelable

import com.evtedor.livescores.presentation.ui.DisplayableItem

class RugbyCompetitionTableHeaderRow(val titleList: List<String>?) : DisplayableItem, Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(titleList)
    }

    companion object CREATOR : Parcelable.Creator<RugbyCompetitionTableHeaderRow> {
        override fun createFromParcel(parcel: Parcel): RugbyCompetitionTableHeaderRow {
            // writeStringList given null writes a null marker that createStringArrayList turns
            // back into null, so a missing title list stays null after the round trip.
            return RugbyCompetitionTableHeaderRow(parcel.createStringArrayList())
        }

        override fun newArray(size: Int): Array<RugbyCompetitionTableHeaderRow?> {
            return arrayOfNulls(size)
        }
    }
}

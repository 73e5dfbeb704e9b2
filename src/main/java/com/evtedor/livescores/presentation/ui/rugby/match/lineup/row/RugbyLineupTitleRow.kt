/*
 * Holds a team's id and name as a list row that can be flattened into a Parcel. The nested Creator
 * reads the two strings back in the order writeToParcel wrote them, id first.
 */
package com.evtedor.livescores.presentation.ui.rugby.match.lineup.row

import android.os.Parcel
import android.os.Parcelable

import com.evtedor.livescores.presentation.ui.DisplayableItem

class RugbyLineupTitleRow(
        val teamId: String,
        val teamName: String
) : Parcelable, DisplayableItem {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(teamId)
        parcel.writeString(teamName)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<RugbyLineupTitleRow> {
        override fun createFromParcel(parcel: Parcel): RugbyLineupTitleRow {
            // The !! makes unparcelling throw if either string was written as null, because both
            // properties are non-null.
            return RugbyLineupTitleRow(
                    parcel.readString()!!,
                    parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<RugbyLineupTitleRow?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RugbyLineupTitleRow> = Creator()
    }
}

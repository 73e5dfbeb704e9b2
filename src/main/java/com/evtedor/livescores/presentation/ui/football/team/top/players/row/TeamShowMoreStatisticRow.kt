/*
 * A list row that carries the itemType string that TeamStatisticShowMoreDelegate passes to
 * onShowMoreSelect, and it can be stored in a Parcel. Only itemType is written. On restore, a null
 * string becomes an empty one.
 */
package com.evtedor.livescores.presentation.ui.football.team.top.players.row

import android.os.Parcel
import android.os.Parcelable
import com.evtedor.livescores.presentation.ui.DisplayableItem

class TeamShowMoreStatisticRow(val itemType: String) : Parcelable, DisplayableItem {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(itemType)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TeamShowMoreStatisticRow> {
        override fun createFromParcel(parcel: Parcel): TeamShowMoreStatisticRow {
            return TeamShowMoreStatisticRow(parcel)
        }

        override fun newArray(size: Int): Array<TeamShowMoreStatisticRow?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * The read order must match writeToParcel.
     */
    constructor(parcel: Parcel) : this(parcel.readString() ?: "") {}
}

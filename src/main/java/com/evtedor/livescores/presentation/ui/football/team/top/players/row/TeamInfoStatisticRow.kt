/*
 * A list row that carries one title string and can be stored in a Parcel and restored from it.
 * writeToParcel writes only the title. The Parcel constructor reads it back and turns a null read
 * into an empty string.
 */
package com.evtedor.livescores.presentation.ui.football.team.top.players.row

import android.os.Parcel
import android.os.Parcelable
import com.evtedor.livescores.presentation.ui.DisplayableItem

class TeamInfoStatisticRow(val title: String) : Parcelable, DisplayableItem {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TeamInfoStatisticRow> {
        override fun createFromParcel(parcel: Parcel): TeamInfoStatisticRow {
            return TeamInfoStatisticRow(parcel)
        }

        override fun newArray(size: Int): Array<TeamInfoStatisticRow?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Must read the same fields, in the same order, that writeToParcel writes.
     */
    constructor(parcel: Parcel) : this(parcel.readString() ?: "") {}
}

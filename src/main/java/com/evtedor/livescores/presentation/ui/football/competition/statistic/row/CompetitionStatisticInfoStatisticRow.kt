/*
 * A list row that carries only a title string. It can be written to an Android Parcel and rebuilt
 * from one, so it can travel through bundles like the other DisplayableItem rows.
 */
package com.evtedor.livescores.presentation.ui.football.competition.statistic.row

import android.os.Parcel
import android.os.Parcelable

import com.evtedor.livescores.presentation.ui.DisplayableItem

class CompetitionStatisticInfoStatisticRow(val title : String) : DisplayableItem,Parcelable {
    /**
     * Reads the single string that writeToParcel writes. A null read becomes an empty title, so
     * the non-null property always holds a value.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString() ?: ""
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The Parcelable framework looks up this CREATOR to rebuild rows from a parcel and to size
     * arrays of them.
     */
    companion object CREATOR : Parcelable.Creator<CompetitionStatisticInfoStatisticRow> {
        override fun createFromParcel(parcel: Parcel): CompetitionStatisticInfoStatisticRow {
            return CompetitionStatisticInfoStatisticRow(parcel)
        }

        override fun newArray(size: Int): Array<CompetitionStatisticInfoStatisticRow?> {
            return arrayOfNulls(size)
        }
    }

}

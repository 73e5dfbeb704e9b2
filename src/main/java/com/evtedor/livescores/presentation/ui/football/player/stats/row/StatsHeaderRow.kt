/*
 * Holds a nullable section title for the header delegate and parcels it as a single string.
 */
package com.evtedor.livescores.presentation.ui.football.player.stats.row

import android.os.Parcel
import android.os.Parcelable
import com.evtedor.livescores.presentation.ui.DisplayableItem

class StatsHeaderRow(val title: String?) : DisplayableItem, Parcelable {
    /**
     * A null title written by writeToParcel reads back as null, and the header holder then shows
     * empty text.
     */
    constructor(parcel: Parcel) : this(parcel.readString())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<StatsHeaderRow> {
        override fun createFromParcel(parcel: Parcel): StatsHeaderRow {
            return StatsHeaderRow(parcel)
        }

        override fun newArray(size: Int): Array<StatsHeaderRow?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * A list row holding the text shown when a statistics section has no records. It is parcelled as
 * one string field.
 */
package com.evtedor.livescores.presentation.ui.football.competition.statistic.row

import android.os.Parcel
import android.os.Parcelable

import com.evtedor.livescores.presentation.ui.DisplayableItem

class CompetitionStatisticNoDataRow(
        val noRecordTitle: String
) : DisplayableItem, Parcelable {

    /**
     * Mirrors writeToParcel's single string, and a null from the parcel falls back to an empty
     * title.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString() ?: ""
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(noRecordTitle)
    }

    /**
     * Returns 0 because the row writes no file descriptors or other special objects into the
     * parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CompetitionStatisticNoDataRow> {
        override fun createFromParcel(parcel: Parcel): CompetitionStatisticNoDataRow {
            return CompetitionStatisticNoDataRow(parcel)
        }

        override fun newArray(size: Int): Array<CompetitionStatisticNoDataRow?> {
            return arrayOfNulls(size)
        }
    }
}

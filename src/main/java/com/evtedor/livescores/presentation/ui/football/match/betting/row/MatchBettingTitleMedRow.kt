/*
 * A title list row with a nullable code and title. It is written to and rebuilt from an Android
 * Parcel through CREATOR.
 */
package com.evtedor.livescores.presentation.ui.football.match.betting.row

import android.os.Parcel
import android.os.Parcelable

import com.evtedor.livescores.presentation.ui.DisplayableItem

data class MatchBettingTitleMedRow(val code: String?, val title: String?) : Parcelable, DisplayableItem {
    /**
     * Reads code and then title, the same order writeToParcel uses. Reversing the order on either
     * side would swap the two values.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(code)
        out.writeString(title)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MatchBettingTitleMedRow> {
        override fun createFromParcel(parcel: Parcel): MatchBettingTitleMedRow {
            return MatchBettingTitleMedRow(parcel)
        }

        override fun newArray(size: Int): Array<MatchBettingTitleMedRow?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Wraps a scoreboard period as a list item that can travel through a Parcel by storing only the
 * enum's ordinal as an int.
 */
package com.evtedor.livescores.presentation.ui.basketball.match.detail.scoreboard.row

import android.os.Parcel
import android.os.Parcelable

import com.evtedor.livescores.presentation.ui.DisplayableItem

class ScoreboardHeaderRow(val period: Period) : DisplayableItem, Parcelable {
    enum class Period { FIRST_QUARTER, SECOND_QUARTER, THIRD_QUARTER, FOURTH_QUARTER, OVERTIME_SCORE, FULL_TIME }

    /**
     * Indexes Period.values() with the stored ordinal, so the enum's constant order must match
     * between writing and reading.
     */
    constructor(parcel: Parcel) : this(Period.values()[parcel.readInt()])

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        period?.ordinal?.let { parcel.writeInt(it) }
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<ScoreboardHeaderRow> {
        override fun createFromParcel(parcel: Parcel) = ScoreboardHeaderRow(parcel)

        override fun newArray(size: Int) = arrayOfNulls<ScoreboardHeaderRow?>(size)
    }

}

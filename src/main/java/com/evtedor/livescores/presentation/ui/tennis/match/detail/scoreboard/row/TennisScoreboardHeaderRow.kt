/*
 * Wraps an optional tennis match so the scoreboard header can sit in a displayable list and be
 * saved into or restored from a Parcel. Its single field is written with writeParcelable and read
 * back in the secondary constructor using TennisMatchContent's class loader, so writes and reads
 * must stay in the same order if fields are added.
 */
package com.evtedor.livescores.presentation.ui.tennis.match.detail.scoreboard.row

import android.os.Parcel
import android.os.Parcelable

import com.evtedor.livescores.domain.capabilities.tennis.match.TennisMatchContent
import com.evtedor.livescores.presentation.ui.DisplayableItem

class TennisScoreboardHeaderRow(val tennisMatchContent: TennisMatchContent?) : DisplayableItem, Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readParcelable(TennisMatchContent::class.java.classLoader)) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(tennisMatchContent, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TennisScoreboardHeaderRow> {
        override fun createFromParcel(parcel: Parcel): TennisScoreboardHeaderRow {
            return TennisScoreboardHeaderRow(parcel)
        }

        override fun newArray(size: Int): Array<TennisScoreboardHeaderRow?> {
            return arrayOfNulls(size)
        }
    }


}

/*
 * Carries an optional tennis match as a list item for the horizontal scoreboard and makes it
 * Parcelable in the same way as the header row. writeToParcel stores the one field, the protected
 * Parcel constructor reads it back, and the CREATOR companion, which Android looks up when
 * unparceling, calls that constructor.
 */
package com.evtedor.livescores.presentation.ui.tennis.match.detail.scoreboard.row

import android.os.Parcel
import android.os.Parcelable

import com.evtedor.livescores.domain.capabilities.tennis.match.TennisMatchContent
import com.evtedor.livescores.presentation.ui.DisplayableItem

class TennisScoreboardHorizontalRow(val tennisMatchContent: TennisMatchContent?) : DisplayableItem, Parcelable {
    protected constructor(parcel: Parcel) : this(
        parcel.readParcelable(TennisMatchContent::class.java.classLoader)) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(tennisMatchContent, flags)
    }

    /**
     * Zero means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TennisScoreboardHorizontalRow> {
        override fun createFromParcel(parcel: Parcel): TennisScoreboardHorizontalRow {
            return TennisScoreboardHorizontalRow(parcel)
        }

        override fun newArray(size: Int): Array<TennisScoreboardHorizontalRow?> {
            return arrayOfNulls(size)
        }
    }


}

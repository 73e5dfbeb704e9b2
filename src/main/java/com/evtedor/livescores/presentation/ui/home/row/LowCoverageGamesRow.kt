/*
 * Parcelable display row carrying only a count of games, with value equality on that count.
 */
package com.evtedor.livescores.presentation.ui.home.row

import android.os.Parcel
import android.os.Parcelable
import com.evtedor.livescores.presentation.ui.DisplayableItem

class LowCoverageGamesRow(val gamesCount: Int): DisplayableItem, Parcelable {
    constructor(parcel: Parcel) : this(parcel.readInt())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(gamesCount)
    }

    /**
     * Requires the exact same class, so a subclass instance never equals this one. Otherwise rows
     * are equal when their counts match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != LowCoverageGamesRow::class.java) return false
        other as LowCoverageGamesRow
        if (gamesCount != other.gamesCount) return false
        return true
    }

    override fun describeContents(): Int = 0

    /**
     * Using the count as the hash keeps hashCode consistent with equals.
     */
    override fun hashCode(): Int = gamesCount


    companion object CREATOR : Parcelable.Creator<LowCoverageGamesRow> {
        override fun createFromParcel(parcel: Parcel): LowCoverageGamesRow {
            return LowCoverageGamesRow(parcel)
        }

        override fun newArray(size: Int): Array<LowCoverageGamesRow?> {
            return arrayOfNulls(size)
        }
    }

}

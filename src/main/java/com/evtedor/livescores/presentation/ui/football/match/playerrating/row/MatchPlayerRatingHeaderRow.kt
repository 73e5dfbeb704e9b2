/*
 * Holds the home and away team names for the header of a player rating list, and writes them to a
 * Parcel and reads them back in the same order.
 */
package com.evtedor.livescores.presentation.ui.football.match.playerrating.row

import android.os.Parcel
import android.os.Parcelable

import com.evtedor.livescores.presentation.ui.DisplayableItem

class MatchPlayerRatingHeaderRow() : DisplayableItem, Parcelable {
    /**
     * Lateinit fields start unset, so reading either name after the no-argument constructor alone
     * throws.
     */
    lateinit var homeName: String
    lateinit var awayName: String

    constructor(homeName: String, awayName: String) : this() {
        this.homeName = homeName
        this.awayName = awayName
    }

    constructor(parcel: Parcel) : this() {
        // Reads home then away, the order writeToParcel uses. A null string becomes "", so both
        // fields are always set after unparcelling.
        homeName = parcel.readString() ?: ""
        awayName = parcel.readString() ?: ""
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(homeName)
        parcel.writeString(awayName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MatchPlayerRatingHeaderRow> {
        override fun createFromParcel(parcel: Parcel): MatchPlayerRatingHeaderRow {
            return MatchPlayerRatingHeaderRow(parcel)
        }

        override fun newArray(size: Int): Array<MatchPlayerRatingHeaderRow?> {
            return arrayOfNulls(size)
        }
    }
}

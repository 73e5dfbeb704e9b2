/*
 * Wraps an optional lineup member and a card flag as one displayable row. It is parcelled as the
 * member followed by a single flag byte.
 */
package com.evtedor.livescores.presentation.ui.football.match.playerrating.row

import android.os.Parcel
import android.os.Parcelable

import com.evtedor.livescores.domain.capabilities.football.lineup.LineupMember
import com.evtedor.livescores.presentation.ui.DisplayableItem

class MatchPlayerRatingRow(val lineupMember: LineupMember?, val isCard: Boolean):
    DisplayableItem, Parcelable {
    /**
     * Reads in the order writeToParcel writes. The member may come back null, and any non-zero
     * byte makes isCard true.
     */
    constructor(parcel: Parcel) : this(
        parcel.readParcelable(LineupMember::class.java.classLoader),
        parcel.readByte() != 0.toByte()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(lineupMember, flags)
        // The flag is stored as 1 for true and 0 for false.
        parcel.writeByte(if (isCard) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MatchPlayerRatingRow> {
        override fun createFromParcel(parcel: Parcel): MatchPlayerRatingRow {
            return MatchPlayerRatingRow(parcel)
        }

        override fun newArray(size: Int): Array<MatchPlayerRatingRow?> {
            return arrayOfNulls(size)
        }
    }
}

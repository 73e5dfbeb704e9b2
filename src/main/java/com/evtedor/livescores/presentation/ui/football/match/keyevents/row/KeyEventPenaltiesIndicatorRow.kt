/*
 * Holds what a penalty shoot-out row in a match's key events list shows, and carries it across
 * Android parcels. writeToParcel writes the six fields in declaration order, and the Parcel
 * constructor reads them back in that same order, so any change to one must be made in both. The
 * CREATOR companion is the entry point the platform uses to rebuild rows.
 */
package com.evtedor.livescores.presentation.ui.football.match.keyevents.row

import android.os.Parcel
import android.os.Parcelable
import com.evtedor.livescores.domain.capabilities.football.match.Score
import com.evtedor.livescores.presentation.ui.DisplayableItem

class KeyEventPenaltiesIndicatorRow(
    val isCard: Boolean,
    val isMatchFinished: Boolean,
    val winningTeam: String?,
    val penaltyScore: Score?,
    val homePenalties: List<Boolean>,
    val awayPenalties: List<Boolean>
) : Parcelable, DisplayableItem {
    /**
     * Each boolean comes back from a byte, and any nonzero byte reads as true. The two lists are
     * refilled into fresh ArrayLists, so an empty list stays empty. A null winningTeam or
     * penaltyScore is allowed by the nullable fields.
     */
    constructor(parcel: Parcel) : this(
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte(),
        parcel.readString(),
        parcel.readParcelable(Score::class.java.classLoader),
        ArrayList<Boolean>().apply { parcel.readList(this, Boolean::class.java.classLoader) },
        ArrayList<Boolean>().apply { parcel.readList(this, Boolean::class.java.classLoader) }) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeByte(if (isCard) 1 else 0)
        parcel.writeByte(if (isMatchFinished) 1 else 0)
        parcel.writeString(winningTeam)
        parcel.writeParcelable(penaltyScore, flags)
        parcel.writeList(homePenalties)
        parcel.writeList(awayPenalties)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<KeyEventPenaltiesIndicatorRow> {
        override fun createFromParcel(parcel: Parcel): KeyEventPenaltiesIndicatorRow {
            return KeyEventPenaltiesIndicatorRow(parcel)
        }

        override fun newArray(size: Int): Array<KeyEventPenaltiesIndicatorRow?> {
            return arrayOfNulls(size)
        }
    }
}

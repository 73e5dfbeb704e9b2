/*
 * Holds the state for one row showing rugby penalty indicators, with home and away outcome lists,
 * the penalty score and the winning team, and moves it through an Android Parcel. writeToParcel
 * and the Parcel constructor must handle the six fields in the same order, because a Parcel is
 * read back by position.
 */
package com.evtedor.livescores.presentation.ui.rugby.match.detail.row

import android.os.Parcel
import android.os.Parcelable

import com.evtedor.livescores.domain.capabilities.football.match.Score
import com.evtedor.livescores.presentation.ui.DisplayableItem

class RugbyKeyEventPenaltiesIndicatorRow(
        val isCard: Boolean,
        val isMatchFinished : Boolean,
        val winningTeam: String?,
        val penaltyScore: Score?,
        val homePenalties : MutableList<Boolean>,
        val awayPenalties: MutableList<Boolean>

) : DisplayableItem, Parcelable {
    /**
     * Rebuilds a row from a Parcel, reading in the order writeToParcel wrote; each boolean was
     * stored as a byte, so any nonzero byte reads as true.
     */
    constructor(parcel: Parcel) : this(
            parcel.readByte() != 0.toByte(),
            parcel.readByte() != 0.toByte(),
            parcel.readString(),
            parcel.readParcelable(Score::class.java.classLoader),
            mutableListOf<Boolean>().also {
                // readList fills the fresh mutable list in place, so an empty list written out
                // comes back as an empty list here.
                parcel.readList(it, Boolean::class.java.classLoader)
            },
            mutableListOf<Boolean>().also {
                parcel.readList(it, Boolean::class.java.classLoader)
            })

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

    /**
     * Naming the companion CREATOR exposes it as the static CREATOR field that Parcelable lookup
     * expects.
     */
    companion object CREATOR : Parcelable.Creator<RugbyKeyEventPenaltiesIndicatorRow> {
        override fun createFromParcel(parcel: Parcel): RugbyKeyEventPenaltiesIndicatorRow {
            return RugbyKeyEventPenaltiesIndicatorRow(parcel)
        }

        override fun newArray(size: Int): Array<RugbyKeyEventPenaltiesIndicatorRow?> {
            return arrayOfNulls(size)
        }
    }
}

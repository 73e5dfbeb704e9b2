/*
 * Wraps the player of the match as a displayable row, parceled as a single nested Player. Because
 * it is a data class, equality and hashing follow that player.
 */
package com.evtedor.livescores.presentation.ui.rugby.match.detail.row

import android.os.Parcel
import android.os.Parcelable

import com.evtedor.livescores.data.entities.rugby.player.Player
import com.evtedor.livescores.presentation.ui.DisplayableItem

data class RugbyPlayerOfMatchRow(val playerOfMatch: Player): DisplayableItem, Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeParcelable(playerOfMatch, flags)
    }

    class Creator : Parcelable.Creator<RugbyPlayerOfMatchRow> {
        /**
         * playerOfMatch is non-null, so the !! throws a NullPointerException if the Parcel holds a
         * null Player.
         */
        override fun createFromParcel(parcel: Parcel) = RugbyPlayerOfMatchRow(parcel.readParcelable<Player>(RugbyPlayerOfMatchRow::class.java.classLoader)!!)
        override fun newArray(size: Int): Array<RugbyPlayerOfMatchRow?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RugbyPlayerOfMatchRow> = Creator()
    }
}

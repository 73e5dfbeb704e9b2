/*
 * Makes a single match row for a player's match list that can be passed through a Parcel. It holds
 * a possibly null match item and a flag marking the last row. Both are written in writeToParcel
 * and read back in the same order by the Parcel constructor.
 */
package com.evtedor.livescores.presentation.ui.football.player.matches.row

import android.os.Parcel
import android.os.Parcelable

import com.evtedor.livescores.data.entities.football.player.matches.PlayerMatchItem
import com.evtedor.livescores.presentation.ui.DisplayableItem

class PlayerMatchesMatchRow(val playerMatchItem: PlayerMatchItem?, val isLast: Boolean) : DisplayableItem, Parcelable {
    /**
     * Reads in the same order writeToParcel writes: the item, then the int flag. Any nonzero int
     * counts as true, and a null item is allowed through.
     */
    constructor(parcel: Parcel) : this(
            parcel.readParcelable<PlayerMatchItem>(PlayerMatchesMatchRow::class.java.classLoader),
            parcel.readInt() != 0) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(playerMatchItem, flags)
        // Parcel has no boolean write here, so isLast is stored as 1 or 0 and decoded by the != 0
        // check on read.
        parcel.writeInt(if (isLast) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PlayerMatchesMatchRow> {
        override fun createFromParcel(parcel: Parcel): PlayerMatchesMatchRow {
            return PlayerMatchesMatchRow(parcel)
        }

        override fun newArray(size: Int): Array<PlayerMatchesMatchRow?> {
            return arrayOfNulls(size)
        }
    }

}

/*
 * Pairs a TransferLeftSquadPlayer with a last-item flag and round-trips both through a Parcel,
 * with the flag stored as one byte. Instances are built either directly from values or through
 * CREATOR, which goes via the protected parcel constructor.
 */
package com.evtedor.livescores.presentation.ui.football.team.squad.row

import android.os.Parcel
import android.os.Parcelable

import com.evtedor.livescores.domain.capabilities.football.player.TransferLeftSquadPlayer
import com.evtedor.livescores.presentation.ui.DisplayableItem

class TransferLeftSquadRow : DisplayableItem, Parcelable {
    val squadPlayer: TransferLeftSquadPlayer
    val isLast: Boolean

    constructor(squadPlayer: TransferLeftSquadPlayer, isLast: Boolean) {
        this.squadPlayer = squadPlayer
        this.isLast = isLast
    }

    protected constructor(parcel: Parcel) {
        // Reads in the order writeToParcel writes: the player first, using its class loader, and
        // then the flag byte.
        squadPlayer = parcel.readParcelable(TransferLeftSquadPlayer::class.java.classLoader)
        // Any nonzero byte reads as true; writeToParcel only ever writes 1 or 0.
        isLast = parcel.readByte().toInt() != 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(squadPlayer, flags)
        // For example, isLast true is written as byte 1, which the parcel constructor reads back
        // as true.
        dest.writeByte((if (isLast) 1 else 0).toByte())
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TransferLeftSquadRow> {
        override fun createFromParcel(parcel: Parcel): TransferLeftSquadRow {
            return TransferLeftSquadRow(parcel)
        }

        override fun newArray(size: Int): Array<TransferLeftSquadRow?> {
            return arrayOfNulls(size)
        }
    }

}

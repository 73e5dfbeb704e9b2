/*
 * Holds one nullable SquadPlayer and moves it into and out of an Android Parcel, with CREATOR
 * rebuilding instances from a parcel.
 */
package com.evtedor.livescores.presentation.ui.football.team.squad.row

import android.os.Parcel
import android.os.Parcelable

import com.evtedor.livescores.domain.capabilities.football.player.SquadPlayer
import com.evtedor.livescores.presentation.ui.DisplayableItem

/**
 * Instances can only be built from a Parcel, by CREATOR or a subclass, because the only
 * constructor is protected.
 */
class SquadHeaderRow protected constructor(`in`: Parcel) : DisplayableItem, Parcelable {
    private var squadPlayer: SquadPlayer?

    init {
        // Reads back what writeToParcel wrote, using SquadPlayer's class loader, so a null written
        // there returns as null.
        squadPlayer = `in`.readParcelable(SquadPlayer::class.java.classLoader)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(squadPlayer, flags)
    }

    companion object CREATOR : Parcelable.Creator<SquadHeaderRow> {
        override fun createFromParcel(`in`: Parcel): SquadHeaderRow {
            return SquadHeaderRow(`in`)
        }

        override fun newArray(size: Int): Array<SquadHeaderRow?> = arrayOfNulls(size)
    }
}

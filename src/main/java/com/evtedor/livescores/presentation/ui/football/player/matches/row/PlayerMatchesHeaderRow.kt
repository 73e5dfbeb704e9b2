/*
 * Makes a competition header row that can be passed through an Android Parcel. The only state is
 * the competition, which is written and read back as one nested Parcelable.
 */
package com.evtedor.livescores.presentation.ui.football.player.matches.row

import android.os.Parcel
import android.os.Parcelable

import com.evtedor.livescores.domain.capabilities.football.player.matches.PlayerMatchesCompetitionDto
import com.evtedor.livescores.presentation.ui.DisplayableItem

class PlayerMatchesHeaderRow(val competition: PlayerMatchesCompetitionDto) : DisplayableItem, Parcelable {
    /**
     * Reads the competition with this class's loader. The non-null assertion means a parcel that
     * holds a null competition throws instead of building a row.
     */
    constructor(parcel: Parcel) : this(parcel.readParcelable<PlayerMatchesCompetitionDto>(PlayerMatchesHeaderRow::class.java.classLoader)!!) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // This is the only value written, so it must stay in step with the single read in the
        // Parcel constructor.
        parcel.writeParcelable(competition, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PlayerMatchesHeaderRow> {
        override fun createFromParcel(parcel: Parcel): PlayerMatchesHeaderRow {
            return PlayerMatchesHeaderRow(parcel)
        }

        override fun newArray(size: Int): Array<PlayerMatchesHeaderRow?> {
            return arrayOfNulls(size)
        }
    }

}

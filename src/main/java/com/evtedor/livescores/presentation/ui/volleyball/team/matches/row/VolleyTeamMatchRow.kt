/*
 * Holds one match entry of a team's match list, plus the display flags that control how it is
 * drawn, and makes it `Parcelable` so list rows can be saved and restored. `writeToParcel` and the
 * `Parcel` constructor must stay in the same field order: match, favourite flag, team uuid, season
 * data, then four flags. Booleans travel as the ints 1 or 0.
 */
package com.evtedor.livescores.presentation.ui.volleyball.team.matches.row

import android.os.Parcel
import android.os.Parcelable
import com.evtedor.livescores.data.entities.volleyball.team.fixture.Matche
import com.evtedor.livescores.data.entities.volleyball.team.fixture.VolleyballTeamStandingAndFixture
import com.evtedor.livescores.presentation.ui.DisplayableItem

class VolleyTeamMatchRow(val matchForSeason: Matche?, private val isFavourite: Boolean, val teamUuid: String?, val seasonMatches: VolleyballTeamStandingAndFixture,
                         private val isLast: Boolean, val isResultMatch: Boolean, val isZebra: Boolean,val isLastItem: Boolean): DisplayableItem,Parcelable {
    /**
     * Reads fields in exactly the order `writeToParcel` writes them; swapping any two would hand
     * values to the wrong properties. Any nonzero int reads as true. The `!!` throws if the season
     * data comes back null.
     */
    constructor(source: Parcel) : this(
            source.readParcelable<Matche>(VolleyTeamMatchRow::class.java.classLoader),
            source.readInt() != 0,
            source.readString(),
            source.readParcelable<VolleyballTeamStandingAndFixture>(VolleyTeamMatchRow::class.java.classLoader)!!,
            source.readInt() != 0,
            source.readInt() != 0,
            source.readInt() != 0,
            source.readInt() != 0
    )

    /**
     * Returning 0 declares that no file descriptors are carried in the parcel.
     */
    override fun describeContents() = 0

    /**
     * `with(dest)` runs every write against the same parcel and returns the `Unit` of the last
     * call, which matches the override's return type.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeParcelable(matchForSeason, flags)
        writeInt((if (isFavourite) 1 else 0))
        writeString(teamUuid)
        writeParcelable(seasonMatches, flags)
        writeInt((if (isLast) 1 else 0))
        writeInt((if (isResultMatch) 1 else 0))
        writeInt((if (isZebra) 1 else 0))
        writeInt((if (isLastItem) 1 else 0))
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VolleyTeamMatchRow> = object : Parcelable.Creator<VolleyTeamMatchRow> {
            override fun createFromParcel(source: Parcel): VolleyTeamMatchRow = VolleyTeamMatchRow(source)
            // Array slots start as null and are filled by the framework.
            override fun newArray(size: Int): Array<VolleyTeamMatchRow?> = arrayOfNulls(size)
        }
    }
}

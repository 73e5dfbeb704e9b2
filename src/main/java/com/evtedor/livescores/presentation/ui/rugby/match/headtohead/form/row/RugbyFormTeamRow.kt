/*
 * Wraps one team's content as a list item for the form section and moves it through a Parcel,
 * writing the single team parcelable and reading it back through CREATOR.
 */
package com.evtedor.livescores.presentation.ui.rugby.match.headtohead.form.row

import android.os.Parcel
import android.os.Parcelable

import com.evtedor.livescores.domain.capabilities.rugby.team.RugbyTeamContent
import com.evtedor.livescores.presentation.ui.DisplayableItem

class RugbyFormTeamRow(val teamContent: RugbyTeamContent) : Parcelable, DisplayableItem {
    /**
     * The value read is asserted non-null, so a parcel holding a null team throws
     * NullPointerException instead of building a row.
     */
    constructor(parcel: Parcel) : this(
            parcel.readParcelable(RugbyFormTeamRow::class.java.classLoader)!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(teamContent, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RugbyFormTeamRow> {
        override fun createFromParcel(parcel: Parcel): RugbyFormTeamRow {
            return RugbyFormTeamRow(parcel)
        }

        override fun newArray(size: Int): Array<RugbyFormTeamRow?> {
            return arrayOfNulls(size)
        }
    }

}

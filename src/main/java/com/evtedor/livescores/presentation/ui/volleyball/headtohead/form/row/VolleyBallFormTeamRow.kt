/*
 * Wraps one team's volleyball content as a displayable, parcelable row. writeToParcel stores the
 * content as a nested Parcelable, and the Parcel constructor reads it back and asserts that it is
 * non-null.
 */
package com.evtedor.livescores.presentation.ui.volleyball.headtohead.form.row

import android.os.Parcel
import android.os.Parcelable
import com.evtedor.livescores.domain.capabilities.volleyball.team.VolleyBallTeamContent
import com.evtedor.livescores.presentation.ui.DisplayableItem

class VolleyBallFormTeamRow(
    val teamContent: VolleyBallTeamContent) : DisplayableItem, Parcelable {
    /**
     * Reading a null here throws, because teamContent is non-nullable.
     */
    constructor(parcel: Parcel) : this(
        parcel.readParcelable(VolleyBallFormTeamRow::class.java.classLoader)!!) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(teamContent, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<VolleyBallFormTeamRow> {
        override fun createFromParcel(parcel: Parcel): VolleyBallFormTeamRow {
            return VolleyBallFormTeamRow(parcel)
        }

        override fun newArray(size: Int): Array<VolleyBallFormTeamRow?> {
            return arrayOfNulls(size)
        }
    }


}

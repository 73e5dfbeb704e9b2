/*
 * Header row carrying a league name for the volleyball team screen, made `Parcelable` by writing
 * and reading that single string.
 */
package com.evtedor.livescores.presentation.ui.volleyball.team.row

import android.os.Parcel
import android.os.Parcelable
import com.evtedor.livescores.presentation.ui.DisplayableItem

class VolleyballTeamHeaderRow(val leagueName: String) : DisplayableItem,Parcelable {
    /**
     * The `!!` throws if the parcel holds null. Because `leagueName` is non-null, `writeToParcel`
     * never writes one, so a normal round trip succeeds.
     */
    constructor(source: Parcel) : this(
            source.readString()!!
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(leagueName)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VolleyballTeamHeaderRow> = object : Parcelable.Creator<VolleyballTeamHeaderRow> {
            override fun createFromParcel(source: Parcel): VolleyballTeamHeaderRow = VolleyballTeamHeaderRow(source)
            override fun newArray(size: Int): Array<VolleyballTeamHeaderRow?> = arrayOfNulls(size)
        }
    }
}

/*
 * Holds one head-to-head rugby match row, with the last and isZebra flags and optional match
 * content, and can be written to and rebuilt from a Parcel. The companion CREATOR rebuilds a row
 * by reading the values back in the same order that writeToParcel writes them.
 */
package com.evtedor.livescores.presentation.ui.rugby.match.headtohead.matchesbetweenteams.row

import android.os.Parcel
import android.os.Parcelable
import com.evtedor.livescores.data.entities.rugby.match.headToHead.Match
import com.evtedor.livescores.domain.capabilities.rugby.match.RugbyMatchContent
import com.evtedor.livescores.presentation.ui.DisplayableItem

class RugbyLastMatchesRow(
        val matchContent: Match, val last: Boolean,
        val isZebra: Boolean,
        val rugbyMatchContent: RugbyMatchContent?
) : Parcelable, DisplayableItem {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The order is fixed as match, last, isZebra, then content, and both flags are stored as 1
        // or 0. createFromParcel reads in exactly this order, so reordering either side breaks
        // restore.
        parcel.writeParcelable(matchContent, flags)
        parcel.writeInt(if (last) 1 else 0)
        parcel.writeInt(if (isZebra) 1 else 0)
        parcel.writeParcelable(rugbyMatchContent, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RugbyLastMatchesRow> {
        override fun createFromParcel(parcel: Parcel): RugbyLastMatchesRow {
            // The match is forced non-null with !!, so a parcel whose first value reads back as
            // null throws here. Only the last value may stay null.
            return RugbyLastMatchesRow(
                parcel.readParcelable(RugbyLastMatchesRow::class.java.classLoader)!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readParcelable(RugbyLastMatchesRow::class.java.classLoader)
            )
        }

        override fun newArray(size: Int): Array<RugbyLastMatchesRow?> {
            return arrayOfNulls(size)
        }
    }
}

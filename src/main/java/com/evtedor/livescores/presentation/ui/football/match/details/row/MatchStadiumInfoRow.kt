/*
 * Wraps an optional Venue with zebra and last-item flags as a list row and parcels them in that
 * order.
 */
package com.evtedor.livescores.presentation.ui.football.match.details.row

import android.os.Parcel
import android.os.Parcelable

import com.evtedor.livescores.data.entities.shared.match.Venue
import com.evtedor.livescores.presentation.ui.DisplayableItem

class MatchStadiumInfoRow(val venue: Venue?, val isZebra: Boolean,val isLastItem:Boolean)
    : Parcelable, DisplayableItem {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // writeParcelable also accepts a null venue, which readParcelable then returns as null.
        out.writeParcelable(venue, flags)
        out.writeInt(if (isZebra) 1 else 0)
        out.writeInt(if (isLastItem) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<MatchStadiumInfoRow> {
        override fun createFromParcel(parcel: Parcel): MatchStadiumInfoRow {
            // The venue is read with this class's loader, and the two ints follow it, nonzero
            // meaning true.
            return MatchStadiumInfoRow(parcel!!.readParcelable(MatchStadiumInfoRow::class.java.classLoader),
                parcel!!.readInt() != 0, parcel!!.readInt() != 0)
        }

        override fun newArray(size: Int): Array<MatchStadiumInfoRow?> {
            return arrayOfNulls(size)
        }
    }
}

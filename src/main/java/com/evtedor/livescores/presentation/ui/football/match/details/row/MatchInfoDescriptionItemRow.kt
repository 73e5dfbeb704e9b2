/*
 * A list row carrying a title, a description, zebra and last-item flags and a leg-1 match id. It
 * is flattened to a Parcel and rebuilt from one through CREATOR, using the same field order both
 * ways.
 */
package com.evtedor.livescores.presentation.ui.football.match.details.row

import android.os.Parcel
import android.os.Parcelable

import com.evtedor.livescores.presentation.ui.DisplayableItem

data class MatchInfoDescriptionItemRow(val title: String, val description: String, val isZebra: Boolean, val isLastItem:Boolean,val matchLeg1Uuid: String)
    : Parcelable, DisplayableItem {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The field order here is the read order in createFromParcel, and booleans go as ints with 1
     * for true. The !! on read holds because all three strings are non-null properties, so null is
     * never written.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(title)
        out.writeString(description)
        out.writeInt(if (isZebra) 1 else 0)
        out.writeInt(if (isLastItem) 1 else 0)
        out.writeString(matchLeg1Uuid)
    }

    companion object CREATOR : Parcelable.Creator<MatchInfoDescriptionItemRow> {
        override fun createFromParcel(parcel: Parcel): MatchInfoDescriptionItemRow {
            return MatchInfoDescriptionItemRow(parcel.readString()!!,parcel.readString()!!, parcel.readInt() != 0,parcel.readInt() != 0, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<MatchInfoDescriptionItemRow?> {
            return arrayOfNulls(size)
        }
    }
}

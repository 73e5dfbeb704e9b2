/*
 * Carries one nullable Aggr together with the zebra and last-item flags as a list row that can be
 * written to a Parcel and rebuilt from it. The field order in writeToParcel and createFromParcel
 * must stay identical, with the booleans encoded as 1 or 0.
 */
package com.evtedor.livescores.presentation.ui.volleyball.match.detail.row

import android.os.Parcel
import android.os.Parcelable

import com.evtedor.livescores.data.entities.volleyball.match.Aggr
import com.evtedor.livescores.presentation.ui.DisplayableItem

class VolleyballMatchAggrItemRow(val aggr: Aggr?, val isZebra: Boolean, val isLastItem: Boolean) : Parcelable, DisplayableItem {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeParcelable accepts null, so a missing aggr survives the round trip. readParcelable
        // below uses this class's loader to recreate the Aggr instance.
        parcel.writeParcelable(aggr, flags)
        parcel.writeInt(if (isZebra) 1 else 0)
        parcel.writeInt(if (isLastItem) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<VolleyballMatchAggrItemRow> {
        override fun createFromParcel(parcel: Parcel): VolleyballMatchAggrItemRow {
            return VolleyballMatchAggrItemRow(
                    parcel.readParcelable(VolleyballMatchAggrItemRow::class.java.classLoader),
                    parcel.readInt() != 0,
                    parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<VolleyballMatchAggrItemRow?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * A table list item wrapping an optional match plus zebra and last flags. It is parcelled as the
 * match followed by two ints, and the CREATOR rebuilds it from the same sequence.
 */
package com.evtedor.livescores.presentation.ui.shared.table.row

import android.os.Parcel
import android.os.Parcelable

import com.evtedor.livescores.domain.capabilities.football.match.MatchContent
import com.evtedor.livescores.presentation.ui.DisplayableItem

class TableMatchRow(val matchContent: MatchContent?, val zebra: Boolean, val last : Boolean) : DisplayableItem, Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // matchContent may be null. writeParcelable records the null, and createFromParcel reads
        // it back without an assertion, so the nullable field survives the round trip.
        parcel.writeParcelable(matchContent, flags)
        parcel.writeInt(if (zebra) 1 else 0)
        parcel.writeInt(if (last) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TableMatchRow> {
        override fun createFromParcel(parcel: Parcel): TableMatchRow {
            return TableMatchRow(
                parcel.readParcelable(TableMatchRow::class.java.classLoader),
                parcel.readInt() != 0,
                parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<TableMatchRow?> {
            return arrayOfNulls(size)
        }
    }
}

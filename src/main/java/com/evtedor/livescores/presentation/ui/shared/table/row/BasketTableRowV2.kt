/*
 * Carries a basketball table row's content, a points flag, an optional team uuid and a last-row
 * flag as a list item that can be parcelled. writeToParcel stores them in declaration order and
 * createFromParcel reads them back in that order. Any new field must go at the same position in
 * both methods, or every later read shifts.
 */
package com.evtedor.livescores.presentation.ui.shared.table.row

import android.os.Parcel
import android.os.Parcelable

import com.evtedor.livescores.domain.capabilities.basketball.table.BasketTableRowContentV2
import com.evtedor.livescores.presentation.ui.DisplayableItem

class BasketTableRowV2(val tableRowContent: BasketTableRowContentV2,
                       val pointAvailable: Boolean,
                       val teamUuid: String?,
                       val last: Boolean) : Parcelable, DisplayableItem {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(tableRowContent, flags)
        parcel.writeInt(if (pointAvailable) 1 else 0)
        // writeString accepts null, so a missing teamUuid round-trips as null. readString in
        // createFromParcel returns it without a non-null assertion.
        parcel.writeString(teamUuid)
        parcel.writeInt(if (last) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BasketTableRowV2> {
        override fun createFromParcel(parcel: Parcel): BasketTableRowV2 {
            return BasketTableRowV2(
                    tableRowContent = parcel.readParcelable(BasketTableRowV2::class.java.classLoader)!!,
                    pointAvailable = parcel.readInt() != 0,
                    teamUuid = parcel.readString(),
                    last = parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<BasketTableRowV2?> {
            return arrayOfNulls(size)
        }
    }
}

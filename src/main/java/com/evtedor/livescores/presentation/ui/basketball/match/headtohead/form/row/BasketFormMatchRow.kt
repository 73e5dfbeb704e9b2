/*
 * Holds one match line of a team's form list (the match, a series string, a last-row flag and a
 * zebra flag) and makes it Parcelable. writeToParcel writes the four values in a fixed order, and
 * CREATOR.createFromParcel reads them back in that same order.
 */
package com.evtedor.livescores.presentation.ui.basketball.match.headtohead.form.row

import android.os.Parcel
import android.os.Parcelable

import com.evtedor.livescores.domain.capabilities.basketball.match.BasketMatchContent
import com.evtedor.livescores.presentation.ui.DisplayableItem

/**
 * Un match dans la forme des équipes
 */
class BasketFormMatchRow(val matchContent: BasketMatchContent?,
                         val serie: String?,
                         val last: Boolean,
                         val isZebra: Boolean) : Parcelable, DisplayableItem {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(matchContent, flags)
        parcel.writeString(serie)
        // Each boolean is stored as an int, 1 for true and 0 for false; the reader treats any
        // non-zero int as true.
        parcel.writeInt(if (last) 1 else 0)
        parcel.writeInt(if (isZebra) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BasketFormMatchRow> {
        override fun createFromParcel(parcel: Parcel): BasketFormMatchRow {
            // Reads must follow the write order exactly (match, series, last, zebra), or values
            // land in the wrong fields.
            return BasketFormMatchRow(
                matchContent = parcel.readParcelable(BasketFormMatchRow::class.java.classLoader),
                serie = parcel.readString(),
                last = parcel.readInt() != 0,
                isZebra = parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<BasketFormMatchRow?> {
            return arrayOfNulls(size)
        }
    }
}

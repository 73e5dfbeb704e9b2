/*
 * A list row holding one optional image string that can travel through an Android Parcel.
 * writeToParcel writes the string, and CREATOR rebuilds the row through the Parcel constructor.
 */
package com.evtedor.livescores.presentation.ui.football.match.betting.row

import android.os.Parcel
import android.os.Parcelable

import com.evtedor.livescores.presentation.ui.DisplayableItem

class BettingOddNesineRow(val image: String? = "") : DisplayableItem, Parcelable {

    /**
     * Reads back the single string that writeToParcel wrote. A null written there comes back as
     * null, not as the "" default.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()
    ) {
    }

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(image)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BettingOddNesineRow> {
        override fun createFromParcel(source: Parcel): BettingOddNesineRow {
            return BettingOddNesineRow(source)
        }

        override fun newArray(size: Int): Array<BettingOddNesineRow?> {
            return arrayOfNulls(size)
        }
    }
}

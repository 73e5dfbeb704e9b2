/*
 * Holds the optional header image URL for a header row and makes it Parcelable by writing and
 * reading that single nullable string.
 */
package com.evtedor.livescores.cotes_bootees.row

import android.os.Parcel
import android.os.Parcelable
import com.evtedor.livescores.presentation.ui.DisplayableItem

data class CotesBooteesHeaderRow(
    val headerImageUrl: String? = null
) : Parcelable, DisplayableItem {


    /**
     * createFromParcel reads back exactly one string, so writes and reads must stay in the same
     * order if fields are added.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(headerImageUrl)
    }

    override fun describeContents(): Int = 0

    /**
     * readString gives back null when null was written, so a missing URL survives the round trip.
     */
    companion object CREATOR : Parcelable.Creator<CotesBooteesHeaderRow> {
        override fun createFromParcel(parcel: Parcel): CotesBooteesHeaderRow {
            return CotesBooteesHeaderRow(parcel.readString())
        }

        override fun newArray(size: Int): Array<CotesBooteesHeaderRow?> {
            return arrayOfNulls(size)
        }
    }
}

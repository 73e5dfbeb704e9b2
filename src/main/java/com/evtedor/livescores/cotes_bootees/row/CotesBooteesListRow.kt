/*
 * Holds the optional HTML for a content row and makes it Parcelable by writing and reading that
 * single nullable string.
 */
package com.evtedor.livescores.cotes_bootees.row

import android.os.Parcel
import android.os.Parcelable
import com.evtedor.livescores.presentation.ui.DisplayableItem

data class CotesBooteesListRow(
    val contentHtml: String? = null
) : Parcelable, DisplayableItem {

    /**
     * The only value written, and createFromParcel reads it back with one readString; add any new
     * field to both sides in the same order.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(contentHtml)
    }

    override fun describeContents(): Int = 0

    /**
     * A null contentHtml is written and read back as null.
     */
    companion object CREATOR : Parcelable.Creator<CotesBooteesListRow> {
        override fun createFromParcel(parcel: Parcel): CotesBooteesListRow {
            return CotesBooteesListRow(parcel.readString())
        }

        override fun newArray(size: Int): Array<CotesBooteesListRow?> {
            return arrayOfNulls(size)
        }
    }
}

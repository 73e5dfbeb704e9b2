/*
 * Holds the two optional header sentences and makes them Parcelable by writing and reading them as
 * two strings in a fixed order.
 */
package com.evtedor.livescores.legionnaires.row

import android.os.Parcel
import android.os.Parcelable
import com.evtedor.livescores.presentation.ui.DisplayableItem

data class LegionnairesHeaderRow (
        val sentence1: String? = null,
        val sentence2: String? = null
) : Parcelable, DisplayableItem {
    override fun describeContents(): Int {return 0}
    /**
     * The order here must match createFromParcel, which reads sentence1 then sentence2.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.sentence1)
        out.writeString(this.sentence2)
    }

    class Creator : Parcelable.Creator<LegionnairesHeaderRow> {
        override fun createFromParcel(parcel: Parcel): LegionnairesHeaderRow
                        = LegionnairesHeaderRow(parcel.readString(), parcel.readString())
        override fun newArray(size: Int): Array<LegionnairesHeaderRow?>
                        = Array(size, { null })
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<LegionnairesHeaderRow> = Creator()
    }
}

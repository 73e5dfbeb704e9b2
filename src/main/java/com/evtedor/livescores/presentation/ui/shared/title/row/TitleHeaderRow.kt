/*
 * Wraps a non-null title as a Parcelable row that is written as one string and rebuilt by CREATOR
 * through the private constructor.
 */
package com.evtedor.livescores.presentation.ui.shared.title.row

import android.os.Parcel
import android.os.Parcelable

import com.evtedor.livescores.presentation.ui.DisplayableItem

class TitleHeaderRow(val title:String) : DisplayableItem, Parcelable  {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TitleHeaderRow> {
        override fun createFromParcel(parcel: Parcel): TitleHeaderRow {
            return TitleHeaderRow(parcel)
        }

        override fun newArray(size: Int): Array<TitleHeaderRow?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * The !! relies on writeToParcel having written a non-null title; a parcel holding null here
     * throws.
     */
    private constructor(parcel: Parcel) : this(
            parcel.readString()!!
    )

}

/*
 * Wraps a single nullable title as a Parcelable row; CREATOR rebuilds it through the private
 * constructor, which reads back the one string that writeToParcel wrote.
 */
package com.evtedor.livescores.presentation.ui.shared.title.row

import android.os.Parcel
import android.os.Parcelable

import com.evtedor.livescores.presentation.ui.DisplayableItem

class TitleHeaderMatchesListRow(val title : String?) : DisplayableItem , Parcelable{


    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TitleHeaderMatchesListRow> {
        override fun createFromParcel(parcel: Parcel): TitleHeaderMatchesListRow {
            return TitleHeaderMatchesListRow(parcel)
        }

        override fun newArray(size: Int): Array<TitleHeaderMatchesListRow?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * A null title survives the round trip, because the string read from the parcel is passed on
     * unchecked.
     */
    private constructor(parcel: Parcel) : this(
            parcel.readString()
    )

}

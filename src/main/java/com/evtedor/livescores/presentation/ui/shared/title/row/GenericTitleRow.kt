/*
 * Carries a row's image resource id and nullable title, and makes it Parcelable so it can be
 * written to a Parcel and rebuilt from one through CREATOR.
 */
package com.evtedor.livescores.presentation.ui.shared.title.row

import android.os.Parcel
import android.os.Parcelable

import com.evtedor.livescores.presentation.ui.DisplayableItem

class GenericTitleRow(val imageRes:Int, val title:String?) : DisplayableItem, Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(imageRes)
        dest.writeString(title)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GenericTitleRow> {
        override fun createFromParcel(parcel: Parcel): GenericTitleRow {
            return GenericTitleRow(parcel)
        }

        override fun newArray(size: Int): Array<GenericTitleRow?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Reads the fields in the order writeToParcel wrote them, int then string; swapping either
     * side would misread the parcel.
     */
    private constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readString()
    )

}

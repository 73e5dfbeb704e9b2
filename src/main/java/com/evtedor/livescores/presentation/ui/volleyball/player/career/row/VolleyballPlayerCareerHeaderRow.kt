/*
 * Holds the column titles of the career header and lets them pass through a Parcel. writeToParcel
 * writes only the string list, and the private constructor reads it back with
 * createStringArrayList, so order is kept and a null list returns as null.
 */
package com.evtedor.livescores.presentation.ui.volleyball.player.career.row

import android.os.Parcel
import android.os.Parcelable
import com.evtedor.livescores.presentation.ui.DisplayableItem

class VolleyballPlayerCareerHeaderRow(
    val titleList: List<String>?
) : DisplayableItem, Parcelable {

    private constructor(parcel: Parcel) : this(
        parcel.createStringArrayList()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeStringList(titleList)
    }

    override fun describeContents(): Int {
        return 0
    }
    companion object CREATOR : Parcelable.Creator<VolleyballPlayerCareerHeaderRow> {
        override fun createFromParcel(parcel: Parcel): VolleyballPlayerCareerHeaderRow? {
            return VolleyballPlayerCareerHeaderRow(
                parcel
            )
        }

        override fun newArray(size: Int): Array<VolleyballPlayerCareerHeaderRow?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Table header row with optional column titles, parceled as a single string list.
 */
package com.evtedor.livescores.presentation.ui.volleyball.match.table.row

import android.os.Parcel
import android.os.Parcelable

import com.evtedor.livescores.presentation.ui.DisplayableItem

class VolleyballTableHeaderRow(val titleList: List<String>?) : Parcelable, DisplayableItem {
    override fun writeToParcel(out: Parcel, flags: Int) {
        // writeStringList stores a null list as length -1, and createStringArrayList turns that
        // back into null, so a null titleList survives the round trip; an empty list comes back as
        // an empty ArrayList.
        out.writeStringList(titleList)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VolleyballTableHeaderRow> = object : Parcelable.Creator<VolleyballTableHeaderRow> {
            override fun createFromParcel(parcel: Parcel): VolleyballTableHeaderRow {
                return VolleyballTableHeaderRow(parcel.createStringArrayList())
            }

            override fun newArray(size: Int): Array<VolleyballTableHeaderRow?> {
                return arrayOfNulls(size)
            }
        }
    }
}

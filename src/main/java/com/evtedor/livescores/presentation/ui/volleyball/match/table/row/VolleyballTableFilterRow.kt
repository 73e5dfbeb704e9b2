/*
 * Marker row for the volleyball table's filter slot; it holds no data, so parceling writes nothing
 * and rebuilding ignores the Parcel.
 */
package com.evtedor.livescores.presentation.ui.volleyball.match.table.row

import android.os.Parcel
import android.os.Parcelable

import com.evtedor.livescores.presentation.ui.DisplayableItem

class VolleyballTableFilterRow() : Parcelable, DisplayableItem {
    constructor(parcel: Parcel) : this() {
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
    }

    /**
     * Naming the companion CREATOR exposes it as the static CREATOR field that Android looks up.
     */
    companion object CREATOR : Parcelable.Creator<VolleyballTableFilterRow> {
        override fun createFromParcel(parcel: Parcel): VolleyballTableFilterRow {
            return VolleyballTableFilterRow(parcel)
        }

        override fun newArray(size: Int): Array<VolleyballTableFilterRow?> {
            return arrayOfNulls(size)
        }

    }
}

/*
 * Marks the filter row in a rugby table list. It carries no data, so it writes nothing to a Parcel
 * and is rebuilt through its no-argument constructor.
 */
package com.evtedor.livescores.presentation.ui.rugby.match.table.row

import android.os.Parcel
import android.os.Parcelable

import com.evtedor.livescores.presentation.ui.DisplayableItem

class RugbyTableFilterRow() : Parcelable, DisplayableItem {
    /**
     * Reads nothing from the parcel, which matches writeToParcel writing nothing.
     */
    constructor(parcel: Parcel) : this()

    companion object CREATOR : Parcelable.Creator<RugbyTableFilterRow> {
        override fun createFromParcel(parcel: Parcel): RugbyTableFilterRow {
            return RugbyTableFilterRow(parcel)
        }

        override fun newArray(size: Int): Array<RugbyTableFilterRow?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0}

    override fun writeToParcel(parcel: Parcel, flags: Int) {}
}

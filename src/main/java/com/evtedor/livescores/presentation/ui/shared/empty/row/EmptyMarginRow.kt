/*
 * A list item that carries no data. It writes nothing to a parcel, and its creator rebuilds it
 * from a parcel as a fresh instance.
 */
package com.evtedor.livescores.presentation.ui.shared.empty.row

import android.os.Parcel
import android.os.Parcelable
import com.evtedor.livescores.presentation.ui.DisplayableItem

class EmptyMarginRow() : DisplayableItem, Parcelable {
    constructor(parcel: Parcel) : this() {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR makes Kotlin emit a static CREATOR field on the class, which is
     * the field Android looks up to unparcel a Parcelable.
     */
    companion object CREATOR : Parcelable.Creator<EmptyMarginRow> {
        override fun createFromParcel(parcel: Parcel): EmptyMarginRow {
            return EmptyMarginRow(parcel)
        }

        override fun newArray(size: Int): Array<EmptyMarginRow?> {
            return arrayOfNulls(size)
        }
    }

}

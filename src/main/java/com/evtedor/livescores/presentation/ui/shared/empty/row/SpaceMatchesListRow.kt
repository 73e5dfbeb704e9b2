/*
 * A data-free list item whose instances all compare equal and share one hash code. Parcelling
 * writes a single marker int, which the creator reads back and discards before returning a new
 * instance.
 */
package com.evtedor.livescores.presentation.ui.shared.empty.row

import android.os.Parcel
import android.os.Parcelable
import com.evtedor.livescores.presentation.ui.DisplayableItem

class SpaceMatchesListRow() : Parcelable, DisplayableItem {
    /**
     * Equality is by exact class. Any two instances are equal, while subclasses and other types
     * are not. hashCode follows the same rule.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != (SpaceMatchesListRow::class.java)) return false
        return true

    }

    override fun hashCode(): Int = javaClass.hashCode()

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<SpaceMatchesListRow> = SpaceMatchesListRow.Creator()
    }

    class Creator : Parcelable.Creator<SpaceMatchesListRow> {
        override fun createFromParcel(parcel: Parcel): SpaceMatchesListRow {
            // This consumes the marker written by writeToParcel. Skipping the read would shift
            // every value read after this row in a shared parcel.
            parcel.readInt()
            return SpaceMatchesListRow()
        }

        override fun newArray(size: Int): Array<SpaceMatchesListRow?> {
            return arrayOfNulls(size)
        }
    }
}

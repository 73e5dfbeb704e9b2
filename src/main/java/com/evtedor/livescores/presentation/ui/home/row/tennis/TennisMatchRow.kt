/*
 * Holds one tennis match's content plus three display flags as a Parcelable list item. Equality
 * and hashing look only at the match content and the favourite flag, so a change in favourite
 * state makes a row count as changed, while changes to isLast or isIddaaPlayable do not. The
 * Parcel receives the content, then the three flags as 1 or 0 ints, and the creator reads them
 * back in that same order.
 */
package com.evtedor.livescores.presentation.ui.home.row.tennis

import android.os.Parcel
import android.os.Parcelable

import com.evtedor.livescores.domain.capabilities.tennis.match.TennisMatchContent
import com.evtedor.livescores.presentation.ui.DisplayableItem

class TennisMatchRow(
        val tennisMatchContent: TennisMatchContent,
        val isFavourite: Boolean,
        val isLast: Boolean,
        val isIddaaPlayable: Boolean) : Parcelable, DisplayableItem {


    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other?.javaClass != TennisMatchRow::class.java) {
            return false
        }

        other as TennisMatchRow

        // For the same match uuid, a change in isFavourite alone makes the rows unequal; for
        // example, identical content with isFavourite true on one side and false on the other
        // returns false here.
        if (tennisMatchContent.uuid == other.tennisMatchContent.uuid) {
            if (isFavourite != other.isFavourite) {
                return false
            }
        }

        if (tennisMatchContent != other.tennisMatchContent)
            return false

        return true
    }

    override fun hashCode(): Int {
        var result = tennisMatchContent.hashCode()
        result = 31 * result + isFavourite.hashCode()
        return result
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(tennisMatchContent, flags)
        dest.writeInt(if (isFavourite) 1 else 0)
        dest.writeInt(if (isLast) 1 else 0)
        dest.writeInt(if (isIddaaPlayable) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<TennisMatchRow> {
        /**
         * Each readInt is compared with zero to rebuild a flag, in the order writeToParcel wrote
         * them.
         */
        override fun createFromParcel(parcel: Parcel) =
                TennisMatchRow(
                        parcel.readParcelable<TennisMatchContent>(TennisMatchRow::class.java.classLoader) as TennisMatchContent,
                        parcel.readInt() != 0,
                        parcel.readInt() != 0,
                        parcel.readInt() != 0)

        override fun newArray(size: Int) = arrayOfNulls<TennisMatchRow>(size)
    }
}

/*
 * Carries one volleyball match's content and four display flags as a Parcelable list item.
 * Equality depends only on the match content and isFavourite, the same two inputs hashCode uses,
 * so changes to shouldDisplayFavouriteIcon, isLast or isIddaaPlayable leave a row equal.
 * Serialization writes the content followed by the four flags as 1 or 0 ints, and createFromParcel
 * must read them in exactly that order.
 */
package com.evtedor.livescores.presentation.ui.home.row.volleyball

import android.os.Parcel
import android.os.Parcelable

import com.evtedor.livescores.domain.capabilities.volleyball.match.VolleyballMatchContent
import com.evtedor.livescores.presentation.ui.DisplayableItem

class VolleyballMatchRow(
        val volleyballMatchContent: VolleyballMatchContent,
        val isFavourite: Boolean,
        val shouldDisplayFavouriteIcon: Boolean,
        val isLast: Boolean,
        val isIddaaPlayable: Boolean) : Parcelable, DisplayableItem {


    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other?.javaClass != VolleyballMatchRow::class.java) {
            return false
        }

        other as VolleyballMatchRow

        // When both rows show the same match id, a difference in favourite state alone makes them
        // unequal; otherwise the content comparison below decides.
        if (volleyballMatchContent.id == other.volleyballMatchContent.id) {
            if (isFavourite != other.isFavourite) {
                return false
            }
        }

        if (volleyballMatchContent != other.volleyballMatchContent) return false

        return true
    }

    override fun hashCode(): Int {
        var result = volleyballMatchContent.hashCode()
        result = 31 * result + isFavourite.hashCode()
        return result
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(volleyballMatchContent, flags)
        dest.writeInt(if (isFavourite) 1 else 0)
        dest.writeInt(if (shouldDisplayFavouriteIcon) 1 else 0)
        dest.writeInt(if (isLast) 1 else 0)
        dest.writeInt(if (isIddaaPlayable) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<VolleyballMatchRow> {
        /**
         * Each readInt is compared with zero to rebuild a flag, so reordering these arguments
         * would assign values to the wrong flags; the cast requires non-null content.
         */
        override fun createFromParcel(parcel: Parcel): VolleyballMatchRow {
            return VolleyballMatchRow(
                    parcel.readParcelable<VolleyballMatchContent>(VolleyballMatchRow::class.java.classLoader) as VolleyballMatchContent,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0)
        }

        override fun newArray(size: Int) = arrayOfNulls<VolleyballMatchRow>(size)
    }
}

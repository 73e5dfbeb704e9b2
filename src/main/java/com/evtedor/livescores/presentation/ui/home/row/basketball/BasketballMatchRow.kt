/*
 * A basketball match row for the home list that can be sent in a Parcel. equals treats two rows of
 * the same match with a different favourite flag as different, and otherwise compares only the
 * match content, so the icon, last and iddaa flags never make rows differ.
 */
package com.evtedor.livescores.presentation.ui.home.row.basketball

import android.os.Parcel
import android.os.Parcelable

import com.evtedor.livescores.domain.capabilities.basketball.match.BasketMatchContent
import com.evtedor.livescores.presentation.ui.DisplayableItem

/** A basketball match of the home list; a favourite toggle makes the row differ from the old one. */
class BasketballMatchRow(
        val basketMatchContent: BasketMatchContent,
        val isFavourite: Boolean,
        val shouldDisplayFavouriteIcon: Boolean,
        val isLast: Boolean,
        val isIddaaPlayable: Boolean) : Parcelable, DisplayableItem {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Exact class check, so a subclass instance is never equal.
        if (other?.javaClass != BasketballMatchRow::class.java) return false
        other as BasketballMatchRow
        if (basketMatchContent.matchUuid == other.basketMatchContent.matchUuid && isFavourite != other.isFavourite) return false
        return basketMatchContent == other.basketMatchContent
    }

    override fun hashCode(): Int {
        var result = basketMatchContent.hashCode()
        result = 31 * result + isFavourite.hashCode()
        return result
    }

    /**
     * 0: no file descriptors in the parcel.
     */
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Fields are written in constructor order, booleans as 1 or 0; createFromParcel must read
        // them back in the same order.
        dest.writeParcelable(basketMatchContent, flags)
        dest.writeInt(if (isFavourite) 1 else 0)
        dest.writeInt(if (shouldDisplayFavouriteIcon) 1 else 0)
        dest.writeInt(if (isLast) 1 else 0)
        dest.writeInt(if (isIddaaPlayable) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<BasketballMatchRow> {
        override fun createFromParcel(parcel: Parcel) = BasketballMatchRow(
                parcel.readParcelable<BasketMatchContent>(BasketballMatchRow::class.java.classLoader) as BasketMatchContent,
                parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0)

        override fun newArray(size: Int) = arrayOfNulls<BasketballMatchRow>(size)
    }
}

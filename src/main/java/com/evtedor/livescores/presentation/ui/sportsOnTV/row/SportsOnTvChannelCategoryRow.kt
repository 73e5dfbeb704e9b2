/*
 * Carries a channel-category item, made of an image URL and a selected position. It can travel
 * through a Parcel and be shown as a DisplayableItem. writeToParcel writes the string and then the
 * int. The Parcel constructor reads them back in that same order, so the two must always change
 * together. equals and hashCode cover both fields.
 */
package com.evtedor.livescores.presentation.ui.sportsOnTV.row

import android.os.Parcel
import android.os.Parcelable

import com.evtedor.livescores.presentation.ui.DisplayableItem

class SportsOnTvChannelCategoryRow(
    val categoryFilterSecondImageUrl: String?,
    val selectionPosition: Int
) : Parcelable, DisplayableItem {
    /**
     * A null URL read back from the parcel becomes the empty string. A round trip of a row with a
     * null URL therefore gives a row that is not equal to the original.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readInt()
    ) {}

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(categoryFilterSecondImageUrl)
        parcel.writeInt(selectionPosition)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is named CREATOR because Android's Parcelable unmarshalling looks up a static
     * field with that name.
     */
    companion object CREATOR : Parcelable.Creator<SportsOnTvChannelCategoryRow> {
        override fun createFromParcel(parcel: Parcel) = SportsOnTvChannelCategoryRow(parcel)

        override fun newArray(size: Int) = arrayOfNulls<SportsOnTvChannelCategoryRow>(size)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SportsOnTvChannelCategoryRow) return false

        if (categoryFilterSecondImageUrl != other.categoryFilterSecondImageUrl) return false
        if (selectionPosition != other.selectionPosition) return false

        return true
    }

    override fun hashCode(): Int {
        var result = categoryFilterSecondImageUrl?.hashCode() ?: 0
        result = 31 * result + selectionPosition
        return result
    }

    override fun toString(): String {
        return "SportsOnTvChannelCategoryRow(categoryFilterSecondImageUrl=$categoryFilterSecondImageUrl, selectionPosition=$selectionPosition)"
    }


}

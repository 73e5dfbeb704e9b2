/*
 * Parcelable display row wrapping a single image URL, with value equality, hash and toString based
 * on that URL.
 */
package com.evtedor.livescores.presentation.ui.home.row

import android.os.Parcel
import android.os.Parcelable
import com.evtedor.livescores.presentation.ui.DisplayableItem

class SlidingFireFilterAdRow (val imageURL: String) : Parcelable, DisplayableItem {
    override fun describeContents() = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Uses an is check, so a subclass instance with the same URL is also equal.
        if (other !is SlidingFireFilterAdRow) return false

        if (imageURL != other.imageURL) return false

        return true
    }

    override fun hashCode(): Int = imageURL.hashCode()

    override fun toString(): String = "SlidingFireFilterAdRow(imageURL=$imageURL)"

    /**
     * The URL is the only thing written, and createFromParcel reads it back as the only thing
     * read.
     */
    override fun writeToParcel(out: Parcel, p1: Int) {
        out.writeString(imageURL)
    }

    companion object CREATOR : Parcelable.Creator<SlidingFireFilterAdRow> {
        override fun createFromParcel(parcel: Parcel) = SlidingFireFilterAdRow(parcel.readString())
        override fun newArray(size: Int) = arrayOfNulls<SlidingFireFilterAdRow>(size)
    }
}

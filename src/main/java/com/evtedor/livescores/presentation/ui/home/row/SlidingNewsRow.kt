/*
 * Parcelable display row holding a nullable list of slide news items. The list is written with
 * writeTypedList and rebuilt with createTypedArrayList using SlideNewsResponse's companion as the
 * creator. Equality and hashing follow the list.
 */
package com.evtedor.livescores.presentation.ui.home.row

import android.os.Parcel
import android.os.Parcelable
import com.evtedor.livescores.data.entities.shared.slidenews.SlideNewsResponse
import com.evtedor.livescores.presentation.ui.DisplayableItem

class SlidingNewsRow(val newsItems: List<SlideNewsResponse>?) : Parcelable, DisplayableItem {
    /**
     * A null list written by writeTypedList is stored as length -1. createTypedArrayList turns
     * that back into null, so nullness survives the round trip.
     */
    constructor(parcel: Parcel) : this(parcel.createTypedArrayList(SlideNewsResponse)) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeTypedList(newsItems)
    }


    override fun describeContents() = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SlidingNewsRow) return false

        // List equality compares element by element using SlideNewsResponse's equals.
        if (newsItems != other.newsItems) return false

        return true
    }

    override fun hashCode(): Int {
        // A null list hashes to 0, matching two null-list rows being equal.
        return newsItems?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "SlidingNewsRow(newsItems=$newsItems)"
    }

    companion object CREATOR : Parcelable.Creator<SlidingNewsRow> {
        override fun createFromParcel(parcel: Parcel): SlidingNewsRow {
            return SlidingNewsRow(parcel)
        }

        override fun newArray(size: Int): Array<SlidingNewsRow?> {
            return arrayOfNulls(size)
        }
    }
}

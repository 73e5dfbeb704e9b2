/*
 * Parcelable display row wrapping a NewsSliderAd; equality, hashing and toString all delegate to
 * that object.
 */
package com.evtedor.livescores.presentation.ui.home.row

import android.os.Parcel
import android.os.Parcelable
import com.evtedor.livescores.domain.capabilities.config.NewsSliderAd
import com.evtedor.livescores.presentation.ui.DisplayableItem

class SlidingNewsAdRow (val newsSliderAd: NewsSliderAd) : Parcelable, DisplayableItem {
    override fun describeContents() = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SlidingNewsAdRow) return false

        // Row equality is whatever NewsSliderAd's equals decides.
        if (newsSliderAd != other.newsSliderAd) return false

        return true
    }

    override fun hashCode(): Int = newsSliderAd.hashCode()

    override fun toString(): String = "SlidingNewsAdRow(newsSliderAd=$newsSliderAd)"

    override fun writeToParcel(out: Parcel, p1: Int) {
        // writeParcelable also records the ad's class name, which readParcelable uses to find its
        // creator.
        out.writeParcelable(newsSliderAd, p1)
    }

    companion object CREATOR : Parcelable.Creator<SlidingNewsAdRow> {
        /**
         * readParcelable needs a class loader to locate NewsSliderAd's creator. This class's own
         * loader is passed so that lookup can succeed.
         */
        override fun createFromParcel(parcel: Parcel) = SlidingNewsAdRow(parcel.readParcelable<NewsSliderAd>
        (SlidingNewsAdRow::class.java.classLoader))
        override fun newArray(size: Int) = arrayOfNulls<SlidingNewsAdRow>(size)
    }
}

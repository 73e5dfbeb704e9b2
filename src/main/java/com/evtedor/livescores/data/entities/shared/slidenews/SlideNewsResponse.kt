/*
 * This slide item travels between screens as a Parcelable: eight strings are written in declared
 * order, then the nullable flag.
 */
package com.evtedor.livescores.data.entities.shared.slidenews

import android.os.Parcel
import android.os.Parcelable

/**
 * An article of the home page's news slider. admostLink is set on ad slides.
 */
data class SlideNewsResponse(
    val id: String? = null,
    val articleTypeId: String? = null,
    val publishedAt: String? = null,
    val headline: String? = null,
    val shortHeadline: String? = null,
    val headerImage: String? = null,
    val externalUrl: String? = null,
    val admostLink: String? = null,
    val isOnedio: Boolean? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // This list order must match the argument order in createFromParcel, since the strings are
        // read back by position.
        listOf(id, articleTypeId, publishedAt, headline, shortHeadline, headerImage, externalUrl, admostLink).forEach(parcel::writeString)
        // writeValue keeps a null flag null, and reading it back needs the cast to Boolean?.
        parcel.writeValue(isOnedio)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<SlideNewsResponse> {
        /**
         * Adding a property means adding it both here and to the written list at the same
         * position.
         */
        override fun createFromParcel(parcel: Parcel) = SlideNewsResponse(parcel.readString(), parcel.readString(),
            parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
            parcel.readString(), parcel.readValue(Boolean::class.java.classLoader) as Boolean?)

        override fun newArray(size: Int): Array<SlideNewsResponse?> = arrayOfNulls(size)
    }
}

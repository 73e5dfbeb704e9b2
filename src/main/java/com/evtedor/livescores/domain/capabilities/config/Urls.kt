/*
 * Holds two store URLs from JSON under keys that match the field names, and parcels them as two
 * strings in declared order.
 */
package com.evtedor.livescores.domain.capabilities.config

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Urls(
        @SerializedName("sociosGooglePlayUrl")
        val sociosGooglePlayUrl: String? = null,
        @SerializedName("sociosAppGalleryUrl")
        val sociosAppGalleryUrl: String? = null
) : Parcelable {
    /**
     * Reads back in write order; a null written by writeToParcel comes back as an empty string,
     * not null.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString() ?: "",
            parcel.readString() ?: ""
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(sociosGooglePlayUrl)
        parcel.writeString(sociosAppGalleryUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * A companion named CREATOR becomes a static CREATOR field on Urls, as Android's Parcelable
     * lookup expects.
     */
    companion object CREATOR : Parcelable.Creator<Urls> {
        override fun createFromParcel(parcel: Parcel): Urls {
            return Urls(parcel)
        }

        override fun newArray(size: Int): Array<Urls?> {
            return arrayOfNulls(size)
        }
    }
}

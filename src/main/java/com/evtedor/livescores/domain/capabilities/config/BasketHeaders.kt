/*
 * Carries a header's image, season id, background colour, link and pro flag, read from JSON under
 * the Gson key names and moved between Android components in a Parcel. The Creator must read
 * exactly what writeToParcel writes, in the same order: four strings, then a presence int and,
 * only when that is 1, a value int for isPro.
 */
package com.evtedor.livescores.domain.capabilities.config

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class BasketHeaders(
        @SerializedName("ImageUrl")
        val imageUrl: String? = null,

        @SerializedName("SeasonUuid")
        val seasonUuid: String? = null,

        @SerializedName("BackgroundColor")
        val backgroundColor: String? = null,

        @SerializedName("Url")
        val url: String? = null,

        @SerializedName("IsPro")
        val isPro: Boolean? = null) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BasketHeaders> = Creator()
    }

    class Creator : Parcelable.Creator<BasketHeaders> {
        override fun createFromParcel(parcel: Parcel): BasketHeaders {
            return BasketHeaders(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    // presence flag, then the value
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<BasketHeaders?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The last writeInt's argument is evaluated first, so a non-null isPro emits 1 before its
     * value: true writes 1,1, false writes 1,0, and null writes only 0.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(imageUrl)
        out.writeString(seasonUuid)
        out.writeString(backgroundColor)
        out.writeString(url)
        // presence flag, then the value
        out.writeInt(if (isPro == null) 0 else { out.writeInt(1); if (isPro) 1 else 0 })
    }

}

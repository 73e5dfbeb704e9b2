/*
 * Carries a football header's image URL, season id, background colour, link and pro flag, read
 * from JSON under the Gson key names and parcelled for Android. Creator.createFromParcel reads
 * back what writeToParcel writes, in the same order: four strings, then isPro as a presence int
 * followed by a value int only when present.
 */
package com.evtedor.livescores.domain.capabilities.config

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class FootballHeaders(
        @SerializedName("ImageUrl")
        val imageUrl: String? = null,

        @SerializedName("SeasonId")
        val seasonId: String? = null,

        @SerializedName("BackgroundColor")
        val backgroundColor: String? = null,

        @SerializedName("Url")
        val url: String? = null,

        @SerializedName("IsPro")
        val isPro: Boolean? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FootballHeaders> = Creator()
    }

    class Creator : Parcelable.Creator<FootballHeaders> {
        override fun createFromParcel(parcel: Parcel): FootballHeaders {
            return FootballHeaders(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    // presence flag, then the value
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<FootballHeaders?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Inside the last call the else block writes 1 before the value is returned, so the flag
     * always precedes the value: false gives 1,0, and null gives 0 alone.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(imageUrl)
        out.writeString(seasonId)
        out.writeString(backgroundColor)
        out.writeString(url)
        // presence flag, then the value
        out.writeInt(if (isPro == null) 0 else { out.writeInt(1); if (isPro) 1 else 0 })
    }
}

package com.evtedor.livescores.domain.capabilities.config

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class RugbyHeaders(
    @SerializedName("ImageUrl")
    val imageUrl: String? = null,
    @SerializedName("SeasonUuid")
    val seasonUuid: String? = null,
    @SerializedName("BackgroundColor")
    val backgroundColor: String? = null,
    @SerializedName("Url")
    val url: String? = null,
    @SerializedName("IsPro")
    val isPro: Boolean? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(imageUrl)
        parcel.writeString(seasonUuid)
        parcel.writeString(backgroundColor)
        parcel.writeString(url)
        if (isPro == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isPro) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<RugbyHeaders> {
        override fun createFromParcel(parcel: Parcel): RugbyHeaders {
            return RugbyHeaders(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<RugbyHeaders?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RugbyHeaders> = Creator()
    }
}

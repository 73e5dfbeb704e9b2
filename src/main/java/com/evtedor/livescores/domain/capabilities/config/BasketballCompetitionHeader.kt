/*
 * Carries a competition header's image URL, round id and background colour under the Gson key
 * names, and parcels them as three strings. The properties are private, so only this class and its
 * Creator touch them; createFromParcel must read the strings in the order writeToParcel writes
 * them, or each value lands in the wrong field.
 */
package com.evtedor.livescores.domain.capabilities.config

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class BasketballCompetitionHeader(
        @SerializedName("ImageUrl")
        private val ImageUrl: String? = null,

        @SerializedName("RoundUuId")
        private val RoundUuId: String? = null,

        @SerializedName("BackgroundColor")
        private val BackgroundColor: String? = null) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BasketballCompetitionHeader> = Creator()
    }

    class Creator : Parcelable.Creator<BasketballCompetitionHeader> {
        override fun createFromParcel(parcel: Parcel): BasketballCompetitionHeader {
            return BasketballCompetitionHeader(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString())
        }

        override fun newArray(size: Int): Array<BasketballCompetitionHeader?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(ImageUrl)
        out.writeString(RoundUuId)
        out.writeString(BackgroundColor)
    }

}

/*
 * Holds five button and icon strings and moves them between Android components as a Parcel,
 * written and read in the same fixed order by writeToParcel and the Parcel constructor.
 */
package com.evtedor.livescores.domain.capabilities.config

import android.os.Parcel
import android.os.Parcelable

data class IconsAndButtons(
        private val partnerTvButton: String?,

        private val tvButton: String?,

        val watchLiveButton: String?,

        val highlight: String?,

        private val sportsOnTv: String?
) : Parcelable {
    /**
     * Each missing string is read back as empty, so a null written by writeToParcel comes back as
     * "" after a round trip.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString() ?: ""
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(partnerTvButton)
        parcel.writeString(tvButton)
        parcel.writeString(watchLiveButton)
        parcel.writeString(highlight)
        parcel.writeString(sportsOnTv)
    }

    override fun describeContents(): Int = 0

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Android needs.
     */
    companion object CREATOR : Parcelable.Creator<IconsAndButtons> {
        override fun createFromParcel(parcel: Parcel): IconsAndButtons {
            return IconsAndButtons(parcel)
        }

        override fun newArray(size: Int): Array<IconsAndButtons?> {
            return arrayOfNulls(size)
        }
    }

}

/*
 * Describes one team tab's appearance and target: background color, background image, ad image and
 * URL. All four are optional and default to null. The Parcel constructor reads the four strings in
 * the same order that writeToParcel writes them, which lets TeamDetail nest sections inside its
 * own parcel.
 */
package com.evtedor.livescores.data.entities.shared

import android.os.Parcel
import android.os.Parcelable

data class TeamTabSection(
    val bgColor: String? = null,
    val bgImage: String? = null,
    val adImage: String? = null,
    val url: String? = null
): Parcelable {
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()) {
    }

    /**
     * Keep this order in step with the constructor's reads, or values shift between fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(bgColor)
        parcel.writeString(bgImage)
        parcel.writeString(adImage)
        parcel.writeString(url)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TeamTabSection> {
        override fun createFromParcel(parcel: Parcel): TeamTabSection {
            return TeamTabSection(parcel)
        }

        override fun newArray(size: Int): Array<TeamTabSection?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Holds one stat as name and value strings from JSON and parcels them as two strings, name first.
 * CREATOR reads them back in that order, and a null string comes back as null through Parcel's
 * writeString and readString.
 */
package com.evtedor.livescores.data.entities.football.player.stats

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Stat(
    @SerializedName("name") val name: String?,
    @SerializedName("value") val value: String?
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(value)
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<Stat> {
            override fun createFromParcel(source: Parcel) = Stat(
                source.readString(),
                source.readString()
            )

            override fun newArray(size: Int): Array<Stat?> = arrayOfNulls(size)
        }
    }

}

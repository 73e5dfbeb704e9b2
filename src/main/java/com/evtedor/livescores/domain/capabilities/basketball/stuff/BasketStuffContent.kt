/*
 * Holds a name, nationality text, nationality id and uuid, each defaulting to an empty string. It
 * makes them Parcelable by writing and reading the four strings in one fixed order.
 */
package com.evtedor.livescores.domain.capabilities.basketball.stuff

import android.os.Parcel
import android.os.Parcelable

class BasketStuffContent(private val nationality: String = "",
                         val nationalityId: String="",
                         val name: String = "",
                         val uuid: String= "") : Parcelable {
    /**
     * Reads the strings back in write order. Each !! throws if a string comes back null, which
     * cannot happen for instances built here, since all four properties are non-null Strings.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(nationality)
        parcel.writeString(nationalityId)
        parcel.writeString(name)
        parcel.writeString(uuid)

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BasketStuffContent> {
        override fun createFromParcel(parcel: Parcel): BasketStuffContent {
            return BasketStuffContent(parcel)
        }

        override fun newArray(size: Int): Array<BasketStuffContent?> {
            return arrayOfNulls(size)
        }
    }

}

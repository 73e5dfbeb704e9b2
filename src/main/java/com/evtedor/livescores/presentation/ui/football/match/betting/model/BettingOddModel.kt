/*
 * Holds one odd entry, with an id, name, value, highlight and bookmaker id, all nullable, and
 * round-trips it through an Android Parcel. It is written as three strings, a one- or two-int
 * highlight encoding and a final string, read back in the same order. Equality and hashing compare
 * all five fields, the private id included.
 */
package com.evtedor.livescores.presentation.ui.football.match.betting.model

import android.os.Parcel
import android.os.Parcelable

class BettingOddModel(private val id: String?,
                      val name: String?,
                      val value: String?,
                      val highlight: Boolean?,
                      val bookmakerId: String?): Parcelable {
    /**
     * The fourth slot decodes highlight. A first int of 0 yields null; otherwise a second int
     * follows, so 1, 1 reads as true and 1, 0 reads as false.
     */
    constructor(source: Parcel) : this(
            source.readString(),
            source.readString(),
            source.readString(),
            if (source.readInt() == 0) null else source.readInt() != 0,
            source.readString(),
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(name)
        dest.writeString(value)
        // A null highlight is written as a single 0; otherwise a 1 flag precedes the value.
        if (highlight == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt((if (highlight) 1 else 0))
        }
        dest.writeString(bookmakerId)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is BettingOddModel) return false

        if (id != other.id) return false
        if (name != other.name) return false
        if (value != other.value) return false
        if (highlight != other.highlight) return false
        if (bookmakerId != other.bookmakerId) return false

        return true
    }

    override fun hashCode(): Int {
        // hashCode on a nullable value is Kotlin's extension, which gives 0 for null, so absent
        // fields add only 0 after each multiply by 31.
        var result = id.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + value.hashCode()
        result = 31 * result + highlight.hashCode()
        result = 31 * result + bookmakerId.hashCode()
        return result
    }

    override fun toString(): String {
        return "BettingOddModel(id=$id, name=$name, value=$value, highlight=$highlight, bookmakerId=$bookmakerId)"
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<BettingOddModel> {
            override fun createFromParcel(source: Parcel): BettingOddModel = BettingOddModel(source)
            override fun newArray(size: Int): Array<BettingOddModel?> = arrayOfNulls(size)
        }
    }
}

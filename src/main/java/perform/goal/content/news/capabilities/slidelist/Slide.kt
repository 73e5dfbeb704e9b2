/*
 * Carries one slide of a slide list and serialises it through a Parcel. A slide has an id, display
 * number, position, title, body and image URL.
 */
package perform.goal.content.news.capabilities.slidelist

import android.os.Parcel
import android.os.Parcelable

data class Slide(
        private val id: String,
        val displayNumber: Int,
        val position: Int,
        val title: String,
        val body: String,
        val imageUrl: String
) : Parcelable {

    /**
     * Reads the fields in the exact order writeToParcel writes them: one string, two ints, then
     * three strings. The !! makes a missing string throw instead of producing a null field.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(id)
            writeInt(displayNumber)
            writeInt(position)
            writeString(title)
            writeString(body)
            writeString(imageUrl)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Slide> {
        override fun createFromParcel(parcel: Parcel): Slide {
            return Slide(parcel)
        }

        override fun newArray(size: Int): Array<Slide?> {
            return arrayOfNulls(size)
        }
    }
}

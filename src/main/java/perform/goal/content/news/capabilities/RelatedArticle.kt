/*
 * Holds a related article's id, short headline and deeplink, and lets it be passed through a
 * Parcel. The Parcel constructor and writeToParcel mirror each other.
 */
package perform.goal.content.news.capabilities

import android.os.Parcel
import android.os.Parcelable

data class RelatedArticle(val id: String, val shortHeadline: String, val deeplink: String) : Parcelable {
    /**
     * Reads the three strings in the same order writeToParcel writes them. Reordering either side
     * would swap the fields.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(id)
            writeString(shortHeadline)
            writeString(deeplink)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RelatedArticle> {
        override fun createFromParcel(parcel: Parcel): RelatedArticle {
            return RelatedArticle(parcel)
        }

        override fun newArray(size: Int): Array<RelatedArticle?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Holds a gallery image's address and title, and is parcelable so it can be passed in a Bundle or
 * Intent.
 */
package perform.goal.content.gallery.capabilities

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import com.sydatia.performfeeds.models.Link

class GalleryPhoto(val url: Uri, val title: String) : Parcelable {
    /**
     * Reads in the order writeToParcel writes, Uri then title; a null Uri becomes Uri.EMPTY and a
     * null title becomes "".
     */
    constructor(source: Parcel) : this(source.readParcelable<Uri>(Uri::class.java.classLoader) ?: Uri.EMPTY, source.readString() ?: "")

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(url, 0)
        dest.writeString(title)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GalleryPhoto> = object : Parcelable.Creator<GalleryPhoto> {
            override fun createFromParcel(source: Parcel) = GalleryPhoto(source)
            override fun newArray(size: Int): Array<GalleryPhoto?> = arrayOfNulls(size)
        }

        /**
         * The image address is the base URL joined directly to the link's href with no separator
         * added; a missing href or title becomes empty.
         */
        fun from(link: Link, imagesBaseUrl: String) = GalleryPhoto(Uri.parse(imagesBaseUrl + link.href.orEmpty()), link.title.orEmpty())
    }
}

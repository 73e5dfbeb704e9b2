/*
 * Holds a photo gallery built from a feed Article and makes it Parcelable so it can travel between
 * Android components. The companion's from maps the article fields and its photo links into
 * GalleryPhoto items, and CREATOR rebuilds an instance through the Parcel constructor.
 */
package perform.goal.content.gallery.capabilities

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

import com.sydatia.performfeeds.models.Link
import com.sydatia.performfeeds.models.editorial.Article

import org.joda.time.DateTime

import perform.goal.thirdparty.feed.performfeeds.ArticleUtils

open class Gallery constructor(id: String = "",
                               title: String = "",
                               headline: String = "",
                               description: String = "",
                               publishDate: DateTime = DateTime(),
                               teaserUri: Uri = Uri.EMPTY,
                               photos: List<GalleryPhoto> = emptyList()) : Parcelable {
    var id: String = id
        private set
    var title: String = title
        private set
    var headline: String = headline
        private set
    /**
     * Unlike the other fields, description has no public getter and is only read when the gallery
     * is written to a Parcel.
     */
    private var description: String = description
    var publishDate: DateTime = publishDate
        private set
    var teaserUri: Uri = teaserUri
        private set
    var photos: List<GalleryPhoto> = photos
        private set

    /**
     * The write order here must match the read order in the Parcel constructor exactly, because
     * Parcel fields carry no names and a mismatch would read wrong values or fail.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(title)
        dest.writeString(headline)
        dest.writeString(description)
        // DateTime is written as a Serializable, so the Parcel constructor has to cast it back
        // after readSerializable.
        dest.writeSerializable(publishDate)
        dest.writeParcelable(teaserUri, 0)
        dest.writeTypedList(photos)
    }

    override fun describeContents() = 0

    constructor(source: Parcel) : this(
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readSerializable() as DateTime,
            source.readParcelable<Uri>(Uri::class.java.classLoader),
            source.createTypedArrayList(GalleryPhoto.CREATOR))

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Gallery> = object : Parcelable.Creator<Gallery> {
            override fun createFromParcel(source: Parcel): Gallery =
                    Gallery(source)

            override fun newArray(size: Int): Array<Gallery?> =
                    arrayOfNulls(size)
        }

        // Null article fields become empty strings. For example, an article with shortHeadline
        // "Best goals" and an empty body gets title "Best goals" and description "Best goals".
        fun from(article: Article, imagesBaseUrl: String): Gallery {
            val photoLinks = ArticleUtils.getGalleryArticlePhotoLinks(article)
            val body = article.body
            val shortHeadline = article.shortHeadline ?: ""
            val photos = getPhotos(photoLinks, imagesBaseUrl)

            return Gallery(
                    id = article.id ?: "",
                    title = shortHeadline,
                    headline = article.headline ?: "",
                    description = if (body.isNullOrEmpty()) shortHeadline else body,
                    teaserUri = getTeaserUrl(photos),
                    publishDate = ArticleUtils.getPublishDate(article),
                    photos = photos
            )
        }

        // The teaser is the first photo's url, or Uri.EMPTY when the article has no photo links.
        private fun getTeaserUrl(photos: List<GalleryPhoto>): Uri =
                if (photos.isEmpty()) Uri.EMPTY
                else photos.first().url

        private fun getPhotos(links: List<Link>,
                              imagesBaseUrl: String): List<GalleryPhoto> {
            // The list is sized to the link count up front, and each link yields exactly one
            // photo, in link order.
            val photos = ArrayList<GalleryPhoto>(links.size)
            links.forEach {
                photos.add(GalleryPhoto.from(it, imagesBaseUrl))
            }
            return photos
        }
    }
}

/*
 * Describes one playable video, with its links, text, publish time and length, and lets Android
 * move it between components as a Parcel. writeToParcel and the protected Parcel constructor must
 * write and read the fields in the same order. The platform uses CREATOR to rebuild instances from
 * that stream, and the two Uris travel as nested Parcelables.
 */
package perform.goal.content.video.capabilities

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import org.joda.time.DateTime

/**
 * Video object.
 */
class Video(val id: String,
            val thumbnailUri: Uri,
            val videoUri: Uri,
            val title: String,
            private val summary: String,
            private val section: String,
            private val publishDate: DateTime,
            val duration: Long): Parcelable {

    fun getVideoUriString() = videoUri.toString()

    /**
     * When dest is null, the safe calls skip every write and produce an empty parcel without any
     * error.
     */
    override fun writeToParcel(dest: Parcel?, flags: Int) {
        dest?.writeString(this.id)
        dest?.writeParcelable(this.thumbnailUri, 0)
        dest?.writeParcelable(this.videoUri, 0)
        dest?.writeString(this.title)
        dest?.writeString(this.summary)
        dest?.writeString(this.section)
        // The Joda DateTime goes through Java serialization, and the Parcel constructor casts it
        // back on read.
        dest?.writeSerializable(this.publishDate)
        dest?.writeLong(this.duration)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Compares all eight fields, including the private summary, section and publishDate, so two
     * videos that differ only in those fields are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is Video) return false

        if (id != other.id) return false
        if (thumbnailUri != other.thumbnailUri) return false
        if (videoUri != other.videoUri) return false
        if (title != other.title) return false
        if (summary != other.summary) return false
        if (section != other.section) return false
        if (publishDate != other.publishDate) return false
        if (duration != other.duration) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + thumbnailUri.hashCode()
        result = 31 * result + videoUri.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + summary.hashCode()
        result = 31 * result + section.hashCode()
        result = 31 * result + publishDate.hashCode()
        result = 31 * result + duration.hashCode()
        return result
    }

    override fun toString(): String {
        return "Video(id=$id, thumbnailUri=$thumbnailUri, videoUri=$videoUri, title=$title, summary=$summary, section=$section, publishDate=$publishDate, duration=$duration)"
    }


    /**
     * Reads the fields in exactly the order writeToParcel wrote them. The Uri class loader is
     * needed to unmarshal the nested Uri parcelables. A change to the field order must be made
     * here and in writeToParcel together.
     */
    protected constructor(parcelIn: Parcel): this(parcelIn.readString(),
            parcelIn.readParcelable<Uri>(Uri::class.java.classLoader),
            parcelIn.readParcelable<Uri>(Uri::class.java.classLoader),
        parcelIn.readString(),
        parcelIn.readString(),
        parcelIn.readString(),
            parcelIn.readSerializable() as DateTime,
        parcelIn.readLong())


    companion object {

        @JvmField val CREATOR: Parcelable.Creator<Video> = object : Parcelable.Creator<Video> {
            override fun createFromParcel(source: Parcel): Video = Video(source)

            // Returns an array filled with nulls, which the platform then fills with instances.
            override fun newArray(size: Int): Array<Video?> = arrayOfNulls(size)
        }
    }
}

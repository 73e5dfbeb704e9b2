/*
 * Pairs a News item with its ordered slides as a NewsDetail. It can be copied with updated news
 * and passed through a Parcel.
 */
package perform.goal.content.news.capabilities.slidelist

import android.os.Parcel
import android.os.Parcelable
import perform.goal.content.news.capabilities.News
import perform.goal.content.news.capabilities.NewsDetail

data class SlideList(override val news: News, private val slides: List<Slide>): NewsDetail {
    /**
     * Replaces only the news; the data-class copy keeps the same slide list.
     */
    override fun copyDetail(news: News): NewsDetail = copy(news = news)

    /**
     * Reads the news before the slide array, matching writeToParcel. The array is read without a
     * type and cast to List<Slide>, which is why the warning is suppressed.
     */
    @Suppress("UNCHECKED_CAST")
    constructor(parcel: Parcel) : this(
            parcel.readParcelable<News>(News::class.java.classLoader)!!,
            parcel.readParcelableArray(Slide::class.java.classLoader).toList() as List<Slide>
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(news, flags)
        parcel.writeParcelableArray(slides.toTypedArray(), 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SlideList> {
        override fun createFromParcel(parcel: Parcel): SlideList {
            return SlideList(parcel)
        }

        override fun newArray(size: Int): Array<SlideList?> {
            return arrayOfNulls(size)
        }
    }
}

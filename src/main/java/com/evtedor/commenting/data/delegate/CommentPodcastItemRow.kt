/*
 * A list row for a match podcast that can also be written to an Android Parcel. Only the audio
 * URL, ad unit id, image and match id are parcelled. podcast and matchTitle always come back null
 * after a round trip.
 */
package com.evtedor.commenting.data.delegate

import android.os.Parcel
import android.os.Parcelable
import com.evtedor.livescores.data.entities.shared.MatchPodcastImg
import com.evtedor.livescores.data.entities.shared.match.DataPodcast
import com.evtedor.livescores.presentation.ui.DisplayableItem

class CommentPodcastItemRow(private val audioUrl: String?,val audioAdUnitId:String?, private val image: MatchPodcastImg?, val matchId: String?, val podcast: DataPodcast? = null, val matchTitle: String? = null) : Parcelable, DisplayableItem {
    /**
     * Reads fields in exactly the order writeToParcel writes them, so any change to one must be
     * mirrored in the other.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readParcelable(MatchPodcastImg::class.java.classLoader),
            parcel.readString(),
            null,
            null
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(audioUrl)
        parcel.writeString(audioAdUnitId)
        parcel.writeParcelable(image, flags)
        parcel.writeString(matchId)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android uses this creator to rebuild rows and arrays of rows from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<CommentPodcastItemRow> {
        override fun createFromParcel(parcel: Parcel): CommentPodcastItemRow {
            return CommentPodcastItemRow(parcel)
        }

        override fun newArray(size: Int): Array<CommentPodcastItemRow?> {
            return arrayOfNulls(size)
        }
    }
}

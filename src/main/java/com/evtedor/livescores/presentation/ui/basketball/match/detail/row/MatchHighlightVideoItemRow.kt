/*
 * Carries a highlight video's URL and title, plus destroy and pause flags, for a list row and
 * round-trips them through a Parcel. The write order in writeToParcel (URL, title, destroy, pause)
 * must match the read order in the Parcel constructor.
 */
package com.evtedor.livescores.presentation.ui.basketball.match.detail.row

import android.os.Parcel
import android.os.Parcelable
import com.evtedor.livescores.presentation.ui.DisplayableItem

class MatchHighlightVideoItemRow(
    videoUrl: String,
    videoTitle: String ="",
    var destroyVideo: Boolean = false,
    pauseVideo: Boolean = false
): Parcelable, DisplayableItem {
    var videoUrl: String = videoUrl
        private set

    var videoTitle: String = videoTitle
        private set

    var pauseVideo = pauseVideo
        private set

    /**
     * Both strings are asserted non-null, so a parcel holding a null URL or title throws here.
     * Each flag is read as an int, and any non-zero value means true.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(videoUrl)
        parcel.writeString(videoTitle)
        parcel.writeInt(if(destroyVideo) 1 else 0)
        parcel.writeInt(if(pauseVideo) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MatchHighlightVideoItemRow> {
        override fun createFromParcel(parcel: Parcel): MatchHighlightVideoItemRow {
            return MatchHighlightVideoItemRow(parcel)
        }

        override fun newArray(size: Int): Array<MatchHighlightVideoItemRow?> {
            return arrayOfNulls(size)
        }
    }
}

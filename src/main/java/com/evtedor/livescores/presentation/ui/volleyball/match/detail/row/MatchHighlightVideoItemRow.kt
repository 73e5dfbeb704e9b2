/*
 * Holds one highlight video entry for a list of DisplayableItem and lets it travel through a
 * Parcel. writeToParcel stores the URL, the title and the two flags in a fixed order, with each
 * boolean written as 1 or 0. CREATOR reads them back in that same order, so any field that is
 * added or moved must change on both sides together.
 */
package com.evtedor.livescores.presentation.ui.volleyball.match.detail.row

import android.os.Parcel
import android.os.Parcelable

import com.evtedor.livescores.presentation.ui.DisplayableItem

class MatchHighlightVideoItemRow(
    val videoUrl: String,
    val videoTitle: String = "",
    var destroyVideo: Boolean = false,
    val pauseVideo: Boolean = false
) : Parcelable, DisplayableItem {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(videoUrl)
        parcel.writeString(videoTitle)
        parcel.writeInt(if (destroyVideo) 1 else 0)
        parcel.writeInt(if (pauseVideo) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MatchHighlightVideoItemRow> {
        /**
         * Both readString results are asserted non-null, which holds for parcels written by
         * writeToParcel because the matching constructor parameters are non-null.
         */
        override fun createFromParcel(parcel: Parcel): MatchHighlightVideoItemRow {
            return MatchHighlightVideoItemRow(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<MatchHighlightVideoItemRow?> {
            return arrayOfNulls(size)
        }
    }
}

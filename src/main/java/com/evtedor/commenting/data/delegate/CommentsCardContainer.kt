/*
 * A list item that pairs match content with a stream type and can be written to an Android Parcel.
 */
package com.evtedor.commenting.data.delegate

import android.os.Parcel
import android.os.Parcelable
import com.evtedor.livescores.domain.capabilities.football.match.MatchContent
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.user.data.StreamType

class CommentsCardContainer(val matchContent: MatchContent, val streamType: StreamType)
    : Parcelable, DisplayableItem {

    /**
     * The stream type travels as its enum ordinal, so reordering StreamType changes what a stored
     * ordinal decodes to. An ordinal of 1 always maps back to whichever constant is second at read
     * time. The read order must match writeToParcel.
     */
    constructor(parcel: Parcel) : this(
        parcel.readParcelable(MatchContent::class.java.classLoader),
        StreamType.values()[parcel.readInt()]
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(matchContent, flags)
        parcel.writeInt(streamType.ordinal)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CommentsCardContainer> {
        override fun createFromParcel(parcel: Parcel): CommentsCardContainer {
            return CommentsCardContainer(parcel)
        }

        override fun newArray(size: Int): Array<CommentsCardContainer?> {
            return arrayOfNulls(size)
        }
    }
}

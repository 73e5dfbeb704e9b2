/*
 * Pairs optional commentary content with an optional videoVastTag string as a parcelable list row;
 * writeToParcel stores the content first and the tag second, and createFromParcel reads them back
 * in that order.
 */
package com.evtedor.livescores.presentation.ui.football.match.commentaries.row

import android.os.Parcel
import android.os.Parcelable

import com.evtedor.livescores.domain.capabilities.football.match.CommentaryContent
import com.evtedor.livescores.presentation.ui.DisplayableItem

data class CommentaryVideoRow(val commentaryContent: CommentaryContent?, val videoVastTag: String?): Parcelable, DisplayableItem {

    companion object CREATOR : Parcelable.Creator<CommentaryVideoRow> {
        override fun createFromParcel(parcel: Parcel): CommentaryVideoRow {
            // This class's class loader lets the nested content be rebuilt; a tag written as null
            // reads back as null, which the nullable property accepts.
            return CommentaryVideoRow(
                parcel.readParcelable(CommentaryVideoRow::class.java.classLoader) as CommentaryContent?,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<CommentaryVideoRow?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The order here must match createFromParcel, or the tag would be read from the content's
        // bytes.
        out.writeParcelable(commentaryContent, flags)
        out.writeString(videoVastTag)
    }
}

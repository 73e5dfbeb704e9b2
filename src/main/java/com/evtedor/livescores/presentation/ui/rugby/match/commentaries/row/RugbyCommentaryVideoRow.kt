/*
 * Packs a nullable rugby commentary content and an optional video VAST tag string into a list row
 * that can be parcelled, written by writeToParcel and rebuilt through CREATOR.
 */
package com.evtedor.livescores.presentation.ui.rugby.match.commentaries.row

import android.os.Parcel
import android.os.Parcelable
import com.evtedor.livescores.domain.capabilities.rugby.match.RugbyCommentaryContent
import com.evtedor.livescores.presentation.ui.DisplayableItem

data class RugbyCommentaryVideoRow(
        val commentaryContent: RugbyCommentaryContent?,
        val videoVastTag: String?

) : Parcelable, DisplayableItem {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeParcelable(commentaryContent, flags)
        out.writeString(videoVastTag)
    }

    class Creator : Parcelable.Creator<RugbyCommentaryVideoRow> {
        override fun createFromParcel(parcel: Parcel): RugbyCommentaryVideoRow {
            // Reads fields in the order writeToParcel wrote them, content first and then the tag;
            // reversing either side would read the string where the Parcelable is expected. A null
            // tag written by writeString comes back as null.
            return RugbyCommentaryVideoRow(
                parcel.readParcelable(RugbyCommentaryVideoRow::class.java.classLoader),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<RugbyCommentaryVideoRow?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RugbyCommentaryVideoRow> = Creator()
    }
}

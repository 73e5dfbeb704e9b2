/*
 * Wraps one nullable rugby commentary content as a list row that can be parcelled: writeToParcel
 * stores the content as a nested Parcelable, and the nested Creator, exposed through CREATOR,
 * rebuilds the row from it.
 */
package com.evtedor.livescores.presentation.ui.rugby.match.commentaries.row

import android.os.Parcel
import android.os.Parcelable
import com.evtedor.livescores.domain.capabilities.rugby.match.RugbyCommentaryContent
import com.evtedor.livescores.presentation.ui.DisplayableItem

data class RugbyCommentaryInfoRow(
        val commentaryContent: RugbyCommentaryContent?

) : Parcelable, DisplayableItem {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeParcelable(commentaryContent, flags)
    }

    class Creator : Parcelable.Creator<RugbyCommentaryInfoRow> {
        override fun createFromParcel(parcel: Parcel): RugbyCommentaryInfoRow {
            // Uses this class's class loader to find the content class when unparcelling; content
            // written as null is read back as null, so a row with no content keeps its null
            // through the round trip.
            return RugbyCommentaryInfoRow(parcel.readParcelable(RugbyCommentaryInfoRow::class.java.classLoader))
        }

        override fun newArray(size: Int): Array<RugbyCommentaryInfoRow?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RugbyCommentaryInfoRow> = Creator()
    }
}

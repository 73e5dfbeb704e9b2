/*
 * Wraps optional commentary content as a list row that can cross a Parcel, with the single field
 * written and read back as a nested Parcelable.
 */
package com.evtedor.livescores.presentation.ui.football.match.commentaries.row

import android.os.Parcel
import android.os.Parcelable

import com.evtedor.livescores.domain.capabilities.football.match.CommentaryContent
import com.evtedor.livescores.presentation.ui.DisplayableItem

data class CommentaryInfoRow(val commentaryContent: CommentaryContent?): Parcelable, DisplayableItem {

    companion object CREATOR : Parcelable.Creator<CommentaryInfoRow> {
        /**
         * The nested content is rebuilt with this class's class loader so its type can be
         * resolved; a null written by writeToParcel reads back as null.
         */
        override fun createFromParcel(parcel: Parcel): CommentaryInfoRow {
            return CommentaryInfoRow(
                parcel.readParcelable(CommentaryInfoRow::class.java.classLoader) as CommentaryContent?
            )
        }

        override fun newArray(size: Int): Array<CommentaryInfoRow?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeParcelable(commentaryContent, flags)
    }
}

/*
 * Holds a type string and HTML content as a parcelable list row, writing and reading both strings
 * in the same order.
 */
package com.evtedor.livescores.presentation.ui.football.match.commentaries.row

import android.os.Parcel
import android.os.Parcelable

import com.evtedor.livescores.presentation.ui.DisplayableItem

data class CommentaryMediaRow(private val type: String, val htmlContent: String): Parcelable, DisplayableItem {

    companion object CREATOR : Parcelable.Creator<CommentaryMediaRow> {
        override fun createFromParcel(parcel: Parcel): CommentaryMediaRow {
            // Strings are read as type then htmlContent, matching writeToParcel; each is asserted
            // non-null because both properties are non-null.
            return CommentaryMediaRow(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<CommentaryMediaRow?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(type)
        out.writeString(htmlContent)
    }
}

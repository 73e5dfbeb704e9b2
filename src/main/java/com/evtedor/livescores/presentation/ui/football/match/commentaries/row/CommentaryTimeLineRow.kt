/*
 * A list row with no state: nothing goes into the Parcel, and the creator rebuilds it through the
 * parcel constructor, which only delegates to the empty one.
 */
package com.evtedor.livescores.presentation.ui.football.match.commentaries.row

import android.os.Parcel
import android.os.Parcelable

import com.evtedor.livescores.presentation.ui.DisplayableItem

class CommentaryTimeLineRow: Parcelable, DisplayableItem {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Nothing is written because the row has no fields, and createFromParcel reads nothing back to
     * match.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {

    }

    companion object CREATOR : Parcelable.Creator<CommentaryTimeLineRow> {
        override fun createFromParcel(parcel: Parcel): CommentaryTimeLineRow {
            return CommentaryTimeLineRow(parcel)
        }

        override fun newArray(size: Int): Array<CommentaryTimeLineRow?> {
            return arrayOfNulls(size)
        }
    }

    constructor()

    constructor(parcel: Parcel) : this()
}

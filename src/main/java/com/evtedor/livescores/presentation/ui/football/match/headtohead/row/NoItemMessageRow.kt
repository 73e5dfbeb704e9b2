/*
 * Parcelable list row that holds a single message text, written and read back as one string.
 */
package com.evtedor.livescores.presentation.ui.football.match.headtohead.row

import android.os.Parcel
import android.os.Parcelable
import com.evtedor.livescores.presentation.ui.DisplayableItem

class NoItemMessageRow(val message: String) : Parcelable, DisplayableItem {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(message)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NoItemMessageRow> = object : Parcelable.Creator<NoItemMessageRow> {
            override fun createFromParcel(source: Parcel): NoItemMessageRow =
                NoItemMessageRow(source.readString()!!)
            override fun newArray(size: Int): Array<NoItemMessageRow?> = arrayOfNulls(size)
        }
    }
}

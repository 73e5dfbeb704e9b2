/*
 * Wraps one match of a last-matches list with three display flags, last, isZebra and showMore, as
 * a Parcelable row. The parcel holds the match followed by the flags as 1 or 0 ints, and
 * createFromParcel reads them back in that order.
 */
package com.evtedor.livescores.presentation.ui.football.match.headtohead.row

import android.os.Parcel
import android.os.Parcelable
import com.evtedor.livescores.domain.capabilities.football.match.MatchContent
import com.evtedor.livescores.presentation.ui.DisplayableItem

class LastMatchesRow(val matchContent: MatchContent, val last: Boolean, val isZebra: Boolean, val showMore: Boolean): Parcelable, DisplayableItem {
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.also {
            it.writeParcelable(matchContent, flags)
            it.writeInt(if (last) 1 else 0)
            it.writeInt(if (isZebra) 1 else 0)
            it.writeInt(if (showMore) 1 else 0)
        }
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<LastMatchesRow> {
            override fun createFromParcel(source: Parcel) =
                LastMatchesRow(
                    source.readParcelable(LastMatchesRow::class.java.classLoader)!!,
                    source.readInt() != 0,
                    source.readInt() != 0,
                    source.readInt() != 0)
            override fun newArray(size: Int) = arrayOfNulls<LastMatchesRow>(size)
        }
    }
}

/*
 * Holds one match of a form list, with its series string and flags for the last row and zebra
 * shading, as a Parcelable list row. writeToParcel and CREATOR must keep the same field order:
 * match, series, last, zebra.
 */
package com.evtedor.livescores.presentation.ui.football.match.headtohead.row

import android.os.Parcel
import android.os.Parcelable
import com.evtedor.livescores.domain.capabilities.football.match.MatchContent
import com.evtedor.livescores.presentation.ui.DisplayableItem

class FormMatchRow(val matchContent: MatchContent, val serie: String, val last: Boolean, val isZebra: Boolean): Parcelable, DisplayableItem {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.also {
            it.writeParcelable(matchContent, flags)
            it.writeString(serie)
            // Booleans go out as 1 or 0, and createFromParcel turns any non-zero int back into
            // true.
            it.writeInt(if (last) 1 else 0)
            it.writeInt(if (isZebra) 1 else 0)
        }
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<FormMatchRow> {
            override fun createFromParcel(source: Parcel) =
                FormMatchRow(
                    source.readParcelable(FormMatchRow::class.java.classLoader)!!,
                    source.readString()!!,
                    source.readInt() != 0,
                    source.readInt() != 0)
            override fun newArray(size: Int) = arrayOfNulls<FormMatchRow>(size)
        }
    }

}

/*
 * Holds one match line of a tennis form list, an optional match plus a player id and two flags,
 * and carries it through a Parcel. The private Parcel constructor must read fields in the order
 * writeToParcel writes them: match, id, last, then zebra.
 */
package com.evtedor.livescores.presentation.ui.tennis.match.headtohead.form.row

import android.os.Parcel
import android.os.Parcelable

import com.evtedor.livescores.domain.capabilities.tennis.match.TennisMatchContent
import com.evtedor.livescores.presentation.ui.DisplayableItem

class TennisFormMatchRow(val matchContent: TennisMatchContent?, val playerUuid: String, val last: Boolean, val isZebra: Boolean) : Parcelable, DisplayableItem {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(matchContent, flags)
        dest.writeString(playerUuid)
        // Booleans travel as ints, 1 for true and 0 for false, and the reader treats any nonzero
        // value as true.
        dest.writeInt(if (last) 1 else 0)
        dest.writeInt(if (isZebra) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<TennisFormMatchRow> = object : Parcelable.Creator<TennisFormMatchRow> {
            override fun createFromParcel(parcel: Parcel): TennisFormMatchRow = TennisFormMatchRow(parcel)
            override fun newArray(size: Int): Array<TennisFormMatchRow?> = arrayOfNulls(size)
        }
    }

    private constructor(parcel: Parcel) : this(
            parcel.readParcelable<TennisMatchContent>(TennisFormMatchRow::class.java.getClassLoader()) as TennisMatchContent?,
            parcel.readString() as String,
            parcel.readInt() != 0,
            parcel.readInt() != 0)
}

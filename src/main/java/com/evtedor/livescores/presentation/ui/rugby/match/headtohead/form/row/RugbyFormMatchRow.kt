/*
 * Carries one match of a team's recent form as a list item, together with its zebra and last-row
 * flags and the colour and code strings for a win, loss or draw, and lets it cross an Android
 * Parcel. The secondary constructor reads the fields back in exactly the order writeToParcel
 * writes them, and CREATOR hands each parcel to that constructor.
 */
package com.evtedor.livescores.presentation.ui.rugby.match.headtohead.form.row

import android.os.Parcel
import android.os.Parcelable

import com.evtedor.livescores.data.entities.rugby.match.headToHead.Match
import com.evtedor.livescores.domain.capabilities.rugby.match.RugbyMatchContent
import com.evtedor.livescores.presentation.ui.DisplayableItem

class RugbyFormMatchRow(val matches: Match?,
                        val matchContent  : RugbyMatchContent?,
                        val isZebra: Boolean,
                        private val winColor: String,
                        private val lostColor: String,
                        private val winCode: String,
                        private val lostCode: String,
                        val isLast: Boolean,
                        private val drawnColor: String,
                        private val drawnCode: String) : Parcelable, DisplayableItem {

    /**
     * The reads must follow the writeToParcel order: two parcelables, the zebra int, four strings,
     * the last int, then the drawn colour and code. Booleans travel as 1 or 0, and a null string
     * read here throws at its !! check.
     */
    constructor(parcel: Parcel) : this(
        parcel.readParcelable(RugbyFormMatchRow::class.java.classLoader),
        parcel.readParcelable(RugbyFormMatchRow::class.java.classLoader),
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readString()!!
    )

    /**
     * Changing the order or count of these writes needs the same change in the Parcel constructor,
     * or values land in the wrong properties.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(matches, flags)
        parcel.writeParcelable(matchContent, flags)
        parcel.writeInt(if (isZebra) 1 else 0)
        parcel.writeString(winColor)
        parcel.writeString(lostColor)
        parcel.writeString(winCode)
        parcel.writeString(lostCode)
        parcel.writeInt(if (isLast) 1 else 0)
        parcel.writeString(drawnColor)
        parcel.writeString(drawnCode)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RugbyFormMatchRow> {
        override fun createFromParcel(parcel: Parcel): RugbyFormMatchRow {
            return RugbyFormMatchRow(parcel)
        }

        override fun newArray(size: Int): Array<RugbyFormMatchRow?> {
            return arrayOfNulls(size)
        }
    }

}

/*
 * Holds the final row of bracket entries along with two sponsor strings and passes it through a
 * Parcel. writeToParcel writes the list size, each entry, then sponsorImage and
 * sponsorRedirectClick; createFromParcel reads them back in that order. Because both strings are
 * non-null properties, they are always written as non-null.
 */
package com.evtedor.livescores.presentation.ui.football.competition.bracket.row

import android.os.Parcel
import android.os.Parcelable
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.tournament.bracket.data.BracketData

data class BracketMatchFinalRow(
    val list: List<BracketData>,
    val sponsorImage :  String = "",
    val sponsorRedirectClick : String = ""
) : Parcelable, DisplayableItem{

    fun getRoundData(position: Int): BracketData {
        return list[position]
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<BracketMatchFinalRow> = Creator()
    }

    class Creator : Parcelable.Creator<BracketMatchFinalRow> {
        // Items are read without a null check, as they were written
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): BracketMatchFinalRow {
            val elements = parcel.readInt()
            return BracketMatchFinalRow(
                ArrayList<BracketData?>(elements).apply {
                    for (i in 0 until elements) {
                        add(parcel.readParcelable(
                            BracketMatchFinalRow::class.java.classLoader))
                    }
                } as List<BracketData>,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<BracketMatchFinalRow?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The two strings must stay after the entries, since createFromParcel reads them only once the
     * list loop ends.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(list.size)
        for (elem in list) {
            out.writeParcelable(elem, flags)
        }
        out.writeString(sponsorImage)
        out.writeString(sponsorRedirectClick)
    }
}

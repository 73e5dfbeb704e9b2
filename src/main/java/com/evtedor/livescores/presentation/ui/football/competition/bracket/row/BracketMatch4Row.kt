/*
 * Holds a row of bracket entries with a single top-row flag and no line methods, and moves it
 * through a Parcel. writeToParcel stores the list size, each entry, then isTopRow as 1 or 0.
 * createFromParcel reads them in the same order, so adding a field means changing both in step.
 */
package com.evtedor.livescores.presentation.ui.football.competition.bracket.row

import android.os.Parcel
import android.os.Parcelable
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.tournament.bracket.data.BracketData

data class BracketMatch4Row(
    val list: List<BracketData>,
    private val isTopRow : Boolean
) : Parcelable, DisplayableItem{

    fun getRoundData(position: Int): BracketData {
        return list[position]
    }

    fun isTopRow() : Boolean {
        return isTopRow
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<BracketMatch4Row> = Creator()
    }

    class Creator : Parcelable.Creator<BracketMatch4Row> {
        // Items are read without a null check, as they were written
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): BracketMatch4Row {
            // writeToParcel writes the entry count first; it sizes the ArrayList and drives the
            // read loop.
            val elements = parcel.readInt()
            return BracketMatch4Row(
                ArrayList<BracketData?>(elements).apply {
                    for (i in 0 until elements) {
                        add(parcel.readParcelable(
                            BracketMatch4Row::class.java.classLoader))
                    }
                } as List<BracketData>,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<BracketMatch4Row?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Zero means no file descriptors among the written contents.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(list.size)
        for (elem in list) {
            out.writeParcelable(elem, flags)
        }
        out.writeInt(if (isTopRow) 1 else 0)
    }
}

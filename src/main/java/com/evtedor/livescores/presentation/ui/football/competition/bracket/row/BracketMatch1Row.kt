/*
 * Wraps one row of bracket entries for display and lets it cross a Parcel. Its two private flags
 * only feed showTopLine and showBottomLine. writeToParcel writes the list size, each entry, then
 * both flags as 1 or 0, and createFromParcel reads them back in that same order.
 */
package com.evtedor.livescores.presentation.ui.football.competition.bracket.row

import android.os.Parcel
import android.os.Parcelable
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.tournament.bracket.data.BracketData

data class BracketMatch1Row(
    val list: List<BracketData>,
    private val isTopRow : Boolean,
    private val showBottomLine : Boolean
) : Parcelable, DisplayableItem{

    fun getRoundData(position: Int): BracketData {
        // An index outside 0 until list.size throws IndexOutOfBoundsException.
        return list[position]
    }

    fun showTopLine() : Boolean {
        // Only isTopRow true with showBottomLine false yields false here, and in that case
        // showBottomLine() yields true, so at least one line always shows.
        return !isTopRow || showBottomLine
    }

    fun showBottomLine() : Boolean {
        // Differs from the flag of the same name: isTopRow false with the flag true returns false.
        return isTopRow || !showBottomLine
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<BracketMatch1Row> = Creator()
    }

    class Creator : Parcelable.Creator<BracketMatch1Row> {
        // Items are read without a null check, as they were written
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): BracketMatch1Row {
            val elements = parcel.readInt()
            return BracketMatch1Row(
                ArrayList<BracketData?>(elements).apply {
                    for (i in 0 until elements) {
                        add(
                            parcel.readParcelable(BracketMatch1Row::class.java.classLoader)
                        )
                    }
                } as List<BracketData>,
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<BracketMatch1Row?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(list.size)
        for (elem in list) {
            out.writeParcelable(elem, flags)
        }
        out.writeInt(if (isTopRow) 1 else 0)
        out.writeInt(if (showBottomLine) 1 else 0)
    }
}

/*
 * Carries one row of bracket entries for display and across a Parcel, and unlike the one-match row
 * also exposes isTopRow. Positions index the BracketData list, and the two flags decide which
 * connector lines the row draws. Parcel order is size, each entry, isTopRow, then showBottomLine,
 * and createFromParcel must mirror it.
 */
package com.evtedor.livescores.presentation.ui.football.competition.bracket.row

import android.os.Parcel
import android.os.Parcelable
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.tournament.bracket.data.BracketData

data class BracketMatch2Row(
    val list: List<BracketData>,
    private val isTopRow : Boolean,
    private val showBottomLine : Boolean
) : Parcelable, DisplayableItem{

    fun getRoundData(position: Int): BracketData {
        return list[position]
    }

    fun isTopRow() : Boolean {
        return isTopRow
    }

    fun showTopLine() : Boolean {
        // Worked cases: a top row without the flag gives false; a lower row, or any row with the
        // flag set, gives true.
        return !isTopRow || showBottomLine
    }

    fun showBottomLine() : Boolean {
        // True for every top row; a lower row returns true only when the showBottomLine flag is
        // false.
        return isTopRow || !showBottomLine
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<BracketMatch2Row> = Creator()
    }

    class Creator : Parcelable.Creator<BracketMatch2Row> {
        // Items are read without a null check, as they were written
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): BracketMatch2Row {
            val elements = parcel.readInt()
            return BracketMatch2Row(
                ArrayList<BracketData?>(elements).apply {
                    for (i in 0 until elements) {
                        add(
                            parcel.readParcelable(BracketMatch2Row::class.java.classLoader)
                        )
                    }
                } as List<BracketData>,
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<BracketMatch2Row?> {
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

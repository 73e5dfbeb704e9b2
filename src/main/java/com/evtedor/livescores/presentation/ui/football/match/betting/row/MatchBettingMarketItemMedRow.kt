/*
 * A market row holding odd models, a row count, an optional odd style and a grey-background flag.
 * writeToParcel writes the id, the list size, each odd, the row count, the style and the flag, in
 * that order. The Parcel constructor must read them back in exactly that order, or every later
 * field is misread.
 */
package com.evtedor.livescores.presentation.ui.football.match.betting.row

import android.os.Parcel
import android.os.Parcelable

import com.evtedor.livescores.data.entities.shared.bettingV2.BettingOddStyle
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.football.match.betting.model.BettingOddModel

data class MatchBettingMarketItemMedRow(private val id: Int, val bettingOddList: List<BettingOddModel>, val rowCount: Int, val bettingOddStyle: BettingOddStyle?, private val isGreyBg: Boolean) : Parcelable, DisplayableItem {

    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        mutableListOf<BettingOddModel>().apply { (1..parcel.readInt()).forEach { _ -> add(BettingOddModel.CREATOR.createFromParcel(parcel)) } },
        parcel.readInt(),
        parcel.readParcelable<BettingOddStyle>(MatchBettingMarketItemMedRow::class.java.classLoader),
        parcel.readInt() != 0
    )

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        // The size prefix tells the reader how many odd models follow.
        out.writeInt(bettingOddList.size)
        bettingOddList.forEach {
            it.writeToParcel(out, flags)
        }
        out.writeInt(rowCount)
        out.writeParcelable(bettingOddStyle, flags)
        out.writeInt(if (isGreyBg) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<MatchBettingMarketItemMedRow> {
        override fun createFromParcel(parcel: Parcel): MatchBettingMarketItemMedRow =
            MatchBettingMarketItemMedRow(parcel)


        override fun newArray(size: Int): Array<MatchBettingMarketItemMedRow?> = arrayOfNulls(size)
    }
}

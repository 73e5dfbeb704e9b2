/*
 * Carries a live-enabled flag and an optional list of betting tab items as a displayable row that
 * can be sent through a Parcel. The parcel layout starts with the flag as an int. Next comes a
 * presence marker, followed only when the list exists by its size and each item in turn.
 * createFromParcel mirrors writeToParcel step by step, so both must stay in the same order.
 */
package com.evtedor.livescores.presentation.ui.football.betting.row

import android.os.Parcel
import android.os.Parcelable

import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.football.match.betting.model.BettingTabItemModel

data class MatchBettingTabMedRow(
    val isLiveEnabled: Boolean,
    val tabDataList: List<BettingTabItemModel>?
) : Parcelable, DisplayableItem {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MatchBettingTabMedRow> =
            object : Parcelable.Creator<MatchBettingTabMedRow> {
                override fun createFromParcel(parcel: Parcel): MatchBettingTabMedRow {
                    // The Boolean is stored as an int, so any non-zero value reads back as true.
                    val isLiveEnabled = parcel.readInt() != 0
                    // The presence marker keeps a null list distinct from an empty one. Null
                    // writes only 0 and reads back as null, while an empty list writes 1 and then
                    // size 0, so it comes back empty rather than null.
                    val tabDataList = if (parcel.readInt() != 0) {
                        val size = parcel.readInt()
                        val list = ArrayList<BettingTabItemModel>(size)
                        repeat(size) {
                            list.add(BettingTabItemModel.CREATOR.createFromParcel(parcel))
                        }
                        list
                    } else {
                        null
                    }

                    return MatchBettingTabMedRow(
                        isLiveEnabled,
                        tabDataList
                    )
                }

                override fun newArray(size: Int): Array<MatchBettingTabMedRow?> {
                    return arrayOfNulls(size)
                }
            }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeInt(if (isLiveEnabled) 1 else 0)
            if (tabDataList != null) {
                // Only in this branch do a size and item records follow the marker. The else
                // branch writes nothing after its 0.
                writeInt(1)
                writeInt(tabDataList?.size ?: 0)
                tabDataList?.forEach {
                    it.writeToParcel(dest, flags)
                }
            } else {
                writeInt(0)
            }
        }
    }
}

/*
 * Holds a tab header row with a live-mode flag and an optional list of tab items, and moves it
 * through a Parcel. The flag is written as 1 or 0. The list is written as a presence marker, then
 * its size, then each item. The reader relies on this exact order.
 */
package com.evtedor.livescores.presentation.ui.football.match.betting_other

import android.os.Parcel
import android.os.Parcelable

import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.football.match.betting.model.BettingTabItemModel

import java.util.ArrayList

data class MatchBettingTabOtherRow(
    val isLiveEnabled: Boolean,
    val tabDataList: List<BettingTabItemModel>?
) : Parcelable, DisplayableItem {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MatchBettingTabOtherRow> =
            object : Parcelable.Creator<MatchBettingTabOtherRow> {
                override fun createFromParcel(parcel: Parcel): MatchBettingTabOtherRow {
                    // Any non-zero value reads as true.
                    val isLiveEnabled = parcel.readInt() != 0
                    val itemList =
                        if (parcel.readInt() == 0) null else {
                            val count = parcel.readInt()
                            ArrayList<BettingTabItemModel>(count).apply {
                                for (i in 0 until count) {
                                    // Each item is read by BettingTabItemModel.CREATOR, which must
                                    // consume exactly what that item's writeToParcel wrote.
                                    add(BettingTabItemModel.CREATOR.createFromParcel(parcel))
                                }
                            }
                        }
                    return MatchBettingTabOtherRow(isLiveEnabled, itemList)
                }

                override fun newArray(size: Int): Array<MatchBettingTabOtherRow?> {
                    return arrayOfNulls(size)
                }
            }
    }

    override fun writeToParcel(parcel: Parcel, flag: Int) {
        parcel.writeInt(if (isLiveEnabled) 1 else 0)
        // The marker must be written before the size so that createFromParcel can decide whether
        // to read a size at all.
        if (tabDataList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(tabDataList.size)
            tabDataList.forEach {
                it.writeToParcel(parcel, flag)
            }
        }
    }

    override fun describeContents(): Int = 0
}

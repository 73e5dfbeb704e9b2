/*
 * Holds a header row of selection items plus the index of the selected one, and moves it through a
 * Parcel. The data is written as the item count, then each item, then the index. createFromParcel
 * must read them back in that same order.
 */
package com.evtedor.livescores.presentation.ui.football.match.betting_other

import android.os.Parcel
import android.os.Parcelable

import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.football.match.betting.model.BettingSelectionItemModel

data class MatchBettingSelectionOtherRow(
    val tabItems: List<BettingSelectionItemModel>,
    val selectedTabPosition: Int
) : Parcelable, DisplayableItem {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MatchBettingSelectionOtherRow> =
            object : Parcelable.Creator<MatchBettingSelectionOtherRow> {
                override fun createFromParcel(parcel: Parcel): MatchBettingSelectionOtherRow {
                    // The count comes first, so the loop knows how many items to read. Each item
                    // is read by BettingSelectionItemModel.CREATOR, which must consume exactly
                    // what that item's writeToParcel wrote.
                    val size = parcel.readInt()
                    val list = mutableListOf<BettingSelectionItemModel>()
                    for (i in 0 until size) {
                        list.add(BettingSelectionItemModel.CREATOR.createFromParcel(parcel))
                    }
                    // The index is read only after all items, matching the order in writeToParcel.
                    val index = parcel.readInt()
                    return MatchBettingSelectionOtherRow(list, index)
                }

                override fun newArray(size: Int): Array<MatchBettingSelectionOtherRow?> {
                    return arrayOfNulls(size)
                }

            }
    }

    override fun writeToParcel(parcel: Parcel, flag: Int) {
        // Writing the size first lets the reader size its loop; an empty list writes 0 and then
        // goes straight to the index.
        parcel.writeInt(tabItems.size)
        tabItems.forEach {
            it.writeToParcel(parcel, flag)
        }
        parcel.writeInt(selectedTabPosition)
    }

    override fun describeContents(): Int = 0
}

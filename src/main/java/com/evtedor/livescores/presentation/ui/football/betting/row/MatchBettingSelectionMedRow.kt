/*
 * Holds a row of betting selection tab items and the index of the selected tab, in a form that can
 * be displayed and sent through a Parcel. writeToParcel writes the item count, then each item
 * through its own writeToParcel, then the selected position. CREATOR reads these values back in
 * the same order, so any change to one side must be made to the other.
 */
package com.evtedor.livescores.presentation.ui.football.betting.row

import android.os.Parcel
import android.os.Parcelable

import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.football.match.betting.model.BettingSelectionItemModel

data class MatchBettingSelectionMedRow(
    val tabItems: List<BettingSelectionItemModel>,
    val selectedTabPosition: Int
) : Parcelable, DisplayableItem {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MatchBettingSelectionMedRow> =
            object : Parcelable.Creator<MatchBettingSelectionMedRow> {
                override fun createFromParcel(parcel: Parcel): MatchBettingSelectionMedRow {
                    // The count comes first so the reader knows how many item records follow. For
                    // example, a size of 3 consumes three BettingSelectionItemModel records before
                    // the position int is read.
                    val size = parcel.readInt()
                    val list = ArrayList<BettingSelectionItemModel>(size)
                    repeat(size) {
                        list.add(BettingSelectionItemModel.CREATOR.createFromParcel(parcel))
                    }

                    val selectedTabPosition = parcel.readInt()
                    return MatchBettingSelectionMedRow(
                        list,
                        selectedTabPosition
                    )
                }

                override fun newArray(size: Int): Array<MatchBettingSelectionMedRow?> {
                    return arrayOfNulls(size)
                }
            }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeInt(tabItems.size)
            tabItems.forEach {
                it.writeToParcel(dest, flags)
            }

            // The position is written after every item, which is why createFromParcel reads it
            // only once the loop has consumed all items.
            writeInt(selectedTabPosition)
        }
    }
}

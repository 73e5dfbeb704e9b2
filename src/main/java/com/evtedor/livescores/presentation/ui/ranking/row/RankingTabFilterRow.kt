/*
 * Marks the position of the ranking tab filter in the list and which tab it shows.
 * RankingFilterDelegate claims items of this type and selects tab tabPosition, where 0 means
 * country and 1 means club. Only that int is parcelled and read back, and CREATOR exposes the
 * Creator to Android.
 */
package com.evtedor.livescores.presentation.ui.ranking.row

import android.os.Parcel
import android.os.Parcelable
import com.evtedor.livescores.presentation.ui.DisplayableItem

data class RankingTabFilterRow(val tabPosition: Int) : DisplayableItem, Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(tabPosition)

    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<RankingTabFilterRow> {
        override fun createFromParcel(parcel: Parcel): RankingTabFilterRow {
            return RankingTabFilterRow(parcel.readInt())
        }

        override fun newArray(size: Int): Array<RankingTabFilterRow?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RankingTabFilterRow> = RankingTabFilterRow.Creator()
    }


}

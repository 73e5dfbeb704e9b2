/*
 * Pairs one Point with a flag id string and parcels them in field order: the Point through
 * writeParcelable, then flagId. createFromParcel reads them back in the same order using this
 * class's loader and asserts both are non-null, so a parcel with a null in either slot throws.
 * CREATOR publishes the Creator under the name Android requires.
 */
package com.evtedor.livescores.presentation.ui.ranking.row

import android.os.Parcel
import android.os.Parcelable
import com.evtedor.livescores.data.entities.shared.ranking.Point
import com.evtedor.livescores.presentation.ui.DisplayableItem

data class PointRankingRow(
        val pointData: Point,
        val flagId: String) : DisplayableItem, Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(pointData, flags)
        parcel.writeString(flagId)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<PointRankingRow> {
        override fun createFromParcel(parcel: Parcel): PointRankingRow {
            return PointRankingRow(parcel.readParcelable<Point>(PointRankingRow::class.java.classLoader)!!,
                    parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<PointRankingRow?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PointRankingRow> = PointRankingRow.Creator()
    }
}

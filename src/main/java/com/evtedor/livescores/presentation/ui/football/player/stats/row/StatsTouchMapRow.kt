/*
 * Wraps touch map data as a list item and parcels it by nesting the data object as a Parcelable
 * inside this row's parcel.
 */
package com.evtedor.livescores.presentation.ui.football.player.stats.row

import android.os.Parcel
import android.os.Parcelable
import com.evtedor.livescores.data.entities.football.player.stats.PlayerStatsTouchMapData
import com.evtedor.livescores.presentation.ui.DisplayableItem

class StatsTouchMapRow(val touchMapData: PlayerStatsTouchMapData) : DisplayableItem, Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeParcelable(touchMapData, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StatsTouchMapRow> = Creator()
    }
    class Creator : Parcelable.Creator<StatsTouchMapRow> {
        override fun createFromParcel(parcel: Parcel): StatsTouchMapRow {
            // The class loader lets the nested data class be resolved. The non-null assertion
            // throws if the parcel held null at this position.
            return StatsTouchMapRow(parcel.readParcelable(StatsTouchMapRow::class.java.classLoader)!!)
        }

        override fun newArray(size: Int): Array<StatsTouchMapRow?> {
            return arrayOfNulls(size)
        }

    }
}

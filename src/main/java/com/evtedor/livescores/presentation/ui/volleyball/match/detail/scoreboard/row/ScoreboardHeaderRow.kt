/*
 * Holds the header for a volleyball scoreboard list, a set count and a golden-set flag, and
 * flattens both to a Parcel and rebuilds them from one.
 */
package com.evtedor.livescores.presentation.ui.volleyball.match.detail.scoreboard.row

import android.os.Parcel
import android.os.Parcelable
import com.evtedor.livescores.presentation.ui.DisplayableItem

class ScoreboardHeaderRow(var numberOfSets:Int, val hasGoldenSet: Boolean) : DisplayableItem,Parcelable {
    /**
     * Reads the fields in the same order writeToParcel writes them; any nonzero byte counts as
     * true.
     */
    constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readByte() != 0.toByte())


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(numberOfSets)
        parcel.writeByte(if (hasGoldenSet) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR exposes it as the static field Android looks up to rebuild
     * instances.
     */
    companion object CREATOR : Parcelable.Creator<ScoreboardHeaderRow> {
        override fun createFromParcel(parcel: Parcel): ScoreboardHeaderRow {
            return ScoreboardHeaderRow(parcel)
        }

        override fun newArray(size: Int): Array<ScoreboardHeaderRow?> {
            return arrayOfNulls(size)
        }
    }

}

/*
 * Carries the date text of the last ranking update, and that one string is all it parcels.
 * createFromParcel reads the string back with !!, so a null in the parcel throws instead of
 * producing a row. CREATOR is the static field Android looks up when unparcelling.
 */
package com.evtedor.livescores.presentation.ui.ranking.row

import android.os.Parcel
import android.os.Parcelable
import com.evtedor.livescores.presentation.ui.DisplayableItem

data class LastUpdatedDateRow(
        val date: String) : DisplayableItem, Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(date)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<LastUpdatedDateRow> {
        override fun createFromParcel(parcel: Parcel): LastUpdatedDateRow {
            return LastUpdatedDateRow(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<LastUpdatedDateRow?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LastUpdatedDateRow> = LastUpdatedDateRow.Creator()
    }
}

/*
 * Holds the home and away names for a tab filter row, parcelled as two strings in home-then-away
 * order. The nested Creator rebuilds it and is exposed through the static CREATOR field.
 */
package com.evtedor.livescores.presentation.ui.rugby.match.lineup.row

import android.os.Parcel
import android.os.Parcelable

import com.evtedor.livescores.presentation.ui.DisplayableItem

class RugbyTabFilterRow(
        val homeName: String,
        val awayName: String
) : Parcelable, DisplayableItem {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(homeName)
        parcel.writeString(awayName)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<RugbyTabFilterRow> {
        override fun createFromParcel(parcel: Parcel): RugbyTabFilterRow {
            return RugbyTabFilterRow(
                    parcel.readString()!!,
                    parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<RugbyTabFilterRow?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RugbyTabFilterRow> = Creator()
    }
}

/*
 * Holds the column titles for a rugby table header. writeToParcel passes them through a Parcel as
 * one string list, and the Creator exposed as CREATOR rebuilds it.
 */
package com.evtedor.livescores.presentation.ui.rugby.match.table.row

import android.os.Parcel
import android.os.Parcelable

import com.evtedor.livescores.presentation.ui.DisplayableItem

class RugbyTableHeaderRow(
        val titleList: List<String>?
) : DisplayableItem, Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(titleList)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<RugbyTableHeaderRow> {
        override fun createFromParcel(parcel: Parcel): RugbyTableHeaderRow {
            // createStringArrayList reads the list in the form writeStringList wrote it, so a null
            // titleList comes back as null rather than as an empty list.
            return RugbyTableHeaderRow(parcel.createStringArrayList())
        }

        override fun newArray(size: Int): Array<RugbyTableHeaderRow?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RugbyTableHeaderRow> = Creator()
    }

}

/*
 * Carries one HTML body for a report description row. It is parcelled as a single string, written
 * and read in the same order.
 */
package com.evtedor.livescores.presentation.ui.football.player.report.row

import android.os.Parcel
import android.os.Parcelable

import com.evtedor.livescores.presentation.ui.DisplayableItem

data class ReportDescRow (val bodyHtml:String) : Parcelable,DisplayableItem {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(bodyHtml)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ReportDescRow> {
        override fun createFromParcel(parcel: Parcel): ReportDescRow {
            // The !! throws NullPointerException if the parcel holds a null string, since bodyHtml
            // is non-nullable.
            return ReportDescRow(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<ReportDescRow?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReportDescRow> = Creator()
    }

}

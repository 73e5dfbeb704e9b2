/*
 * Carries one banner image reference for a report image row. It is parcelled as a single string,
 * so the row can be written to and rebuilt from a Parcel.
 */
package com.evtedor.livescores.presentation.ui.football.player.report.row

import android.os.Parcel
import android.os.Parcelable

import com.evtedor.livescores.presentation.ui.DisplayableItem

data class ReportImageRow(val imageBanner:String) : Parcelable,DisplayableItem {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(imageBanner)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ReportImageRow> {
        override fun createFromParcel(parcel: Parcel): ReportImageRow {
            // The !! throws NullPointerException if the stored string was null, because
            // imageBanner is non-nullable.
            return ReportImageRow(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<ReportImageRow?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReportImageRow> = Creator()
    }

}

/*
 * Carries the optional header image URL and redirect link for a report list. It is Parcelable, so
 * it can be written to a Parcel and rebuilt from one.
 */
package com.evtedor.livescores.presentation.ui.report.row

import android.os.Parcel
import android.os.Parcelable

import com.evtedor.livescores.presentation.ui.DisplayableItem

data class ReportHeaderRow(
        val headerImageUrl: String? = null,
        val redirectUrl: String? = null
) : Parcelable, DisplayableItem {

    /**
     * The two strings are written in declaration order, and createFromParcel reads them in that
     * same order. Changing the order on only one side would swap the image and redirect URLs.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(headerImageUrl)
        parcel.writeString(redirectUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ReportHeaderRow> {
        override fun createFromParcel(parcel: Parcel): ReportHeaderRow {
            return ReportHeaderRow(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<ReportHeaderRow?> {
            return arrayOfNulls(size)
        }
    }
}

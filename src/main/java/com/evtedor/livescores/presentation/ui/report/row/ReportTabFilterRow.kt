/*
 * Holds a tab strip for the report screen, with the selected tab's index and the tab labels, and
 * makes it Parcelable.
 */
package com.evtedor.livescores.presentation.ui.report.row

import android.os.Parcel
import android.os.Parcelable

import com.evtedor.livescores.presentation.ui.DisplayableItem

data class ReportTabFilterRow(
        val selectedTabIndex :Int,
        val tabText :List<String>
) : Parcelable, DisplayableItem {

    /**
     * The index is written before the list, and createFromParcel reads them in the same order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(selectedTabIndex)
        parcel.writeStringList(tabText)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ReportTabFilterRow> {
        override fun createFromParcel(parcel: Parcel): ReportTabFilterRow {
            // The !! asserts that a list was present. A parcel made by writeToParcel always
            // contains one, because tabText cannot be null.
            return ReportTabFilterRow(
                    parcel.readInt(),
                    parcel.createStringArrayList()!!)
        }

        override fun newArray(size: Int): Array<ReportTabFilterRow?> {
            return arrayOfNulls(size)
        }
    }
}

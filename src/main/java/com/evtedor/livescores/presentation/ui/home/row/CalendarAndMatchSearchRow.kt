/*
 * Row carrying a date string and a sport filter, made Parcelable by writing both as strings in a
 * fixed order.
 */
package com.evtedor.livescores.presentation.ui.home.row

import android.os.Parcel
import android.os.Parcelable
import com.evtedor.livescores.presentation.match.SportFilter
import com.evtedor.livescores.presentation.ui.DisplayableItem

class CalendarAndMatchSearchRow(val date: String, val sportFilter: SportFilter) : Parcelable, DisplayableItem {
    override fun describeContents() = 0

    /**
     * The sport is written by enum name, so the value still reads back correctly if the
     * SportFilter constants are reordered.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(date)
        out.writeString(sportFilter.name)
    }

    companion object CREATOR : Parcelable.Creator<CalendarAndMatchSearchRow> {
        /**
         * Fields are read in write order. valueOf throws if the stored name no longer matches a
         * SportFilter constant.
         */
        override fun createFromParcel(parcel: Parcel) = CalendarAndMatchSearchRow(parcel.readString(),
                SportFilter.valueOf(parcel.readString()))

        override fun newArray(size: Int) = Array<CalendarAndMatchSearchRow?>(size) { null }
    }
}

/*
 * Wraps one tennis contestant as a displayable list item that can pass through a Parcel.
 * writeToParcel stores only the contestant, and CREATOR's private Parcel constructor reads it back
 * with this class's class loader, so both sides must keep that single field.
 */
package com.evtedor.livescores.presentation.ui.tennis.match.headtohead.form.row

import android.os.Parcel
import android.os.Parcelable

import com.evtedor.livescores.domain.capabilities.tennis.match.TennisMatchContent
import com.evtedor.livescores.presentation.ui.DisplayableItem

class TennisFormContestantRow(val contestant: TennisMatchContent.Contestant) : Parcelable, DisplayableItem {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(contestant, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<TennisFormContestantRow> = object : Parcelable.Creator<TennisFormContestantRow> {
            override fun createFromParcel(parcel: Parcel): TennisFormContestantRow = TennisFormContestantRow(parcel)
            override fun newArray(size: Int): Array<TennisFormContestantRow?> = arrayOfNulls(size)
        }
    }

    /**
     * The cast targets a non-null type, so a null read from the parcel fails here instead of
     * building a row.
     */
    private constructor(parcel: Parcel) : this(
            parcel.readParcelable<TennisMatchContent.Contestant>(TennisFormContestantRow::class.java.getClassLoader()) as TennisMatchContent.Contestant)
}

/*
 * Wraps one rugby penalty event as a displayable row that can be written to and restored from a
 * Parcel; the event is the only state stored.
 */
package com.evtedor.livescores.presentation.ui.rugby.match.detail.row

import android.os.Parcel
import android.os.Parcelable

import com.evtedor.livescores.domain.capabilities.rugby.event.RugbyPenaltyEvent
import com.evtedor.livescores.presentation.ui.DisplayableItem

class RugbyKeyEventPenaltyRow(
        val penaltyEvent: RugbyPenaltyEvent?
) : DisplayableItem, Parcelable {
    /**
     * A null event is written by writeParcelable as a null marker, so readParcelable returns null
     * and the rebuilt row keeps a null event.
     */
    constructor(parcel: Parcel) : this(
            parcel.readParcelable(RugbyPenaltyEvent::class.java.classLoader)) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(penaltyEvent, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RugbyKeyEventPenaltyRow> {
        override fun createFromParcel(parcel: Parcel): RugbyKeyEventPenaltyRow {
            return RugbyKeyEventPenaltyRow(parcel)
        }

        override fun newArray(size: Int): Array<RugbyKeyEventPenaltyRow?> {
            return arrayOfNulls(size)
        }
    }

}

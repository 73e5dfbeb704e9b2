/*
 * Wraps one penalty event, which may be null, as a row in a match's key events list, and lets it
 * travel in a Parcel through the CREATOR companion.
 */
package com.evtedor.livescores.presentation.ui.football.match.keyevents.row

import android.os.Parcel
import android.os.Parcelable
import com.evtedor.livescores.domain.capabilities.football.events.PenaltyEvent
import com.evtedor.livescores.presentation.ui.DisplayableItem

class KeyEventPenaltyRow(
    val penaltyEvent: PenaltyEvent?
) : Parcelable, DisplayableItem {
    /**
     * Reads back the single value that writeToParcel stores. A null penaltyEvent is written and
     * read back as null, which the nullable field accepts.
     */
    constructor(parcel: Parcel) : this(
        parcel.readParcelable<PenaltyEvent>(PenaltyEvent::class.java.classLoader)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(penaltyEvent, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<KeyEventPenaltyRow> {
        override fun createFromParcel(parcel: Parcel): KeyEventPenaltyRow {
            return KeyEventPenaltyRow(parcel)
        }

        override fun newArray(size: Int): Array<KeyEventPenaltyRow?> {
            return arrayOfNulls(size)
        }
    }
}

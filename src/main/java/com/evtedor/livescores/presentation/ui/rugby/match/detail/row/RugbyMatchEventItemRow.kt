/*
 * Packs a rugby match event, its event-type content, a last-row flag and the match period into a
 * displayable row that survives a Parcel round trip. Three fields are nullable parcelables and one
 * is a boolean stored as an int, so the write and read order must stay aligned.
 */
package com.evtedor.livescores.presentation.ui.rugby.match.detail.row

import android.os.Parcel
import android.os.Parcelable

import com.evtedor.livescores.data.entities.rugby.match.Event
import com.evtedor.livescores.domain.capabilities.rugby.event.RugbyEventContent
import com.evtedor.livescores.domain.capabilities.rugby.match.RugbyMatchStatus
import com.evtedor.livescores.presentation.ui.DisplayableItem

/**
 * Event item
 */
class RugbyMatchEventItemRow(
    val rugbyEventContent: Event?,
    val eventType: RugbyEventContent?,
    val isLast: Boolean,
    val matchPeriod: RugbyMatchStatus?
) : DisplayableItem, Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(rugbyEventContent, flags)
        parcel.writeParcelable(eventType, flags)
        parcel.writeInt(if (isLast) 1 else 0)
        parcel.writeParcelable(matchPeriod, flags)
    }

    /**
     * Kotlin evaluates constructor arguments left to right, so each read below consumes the Parcel
     * in the same order writeToParcel wrote it.
     */
    class Creator : Parcelable.Creator<RugbyMatchEventItemRow> {
        override fun createFromParcel(parcel: Parcel): RugbyMatchEventItemRow {
            return RugbyMatchEventItemRow(
                parcel.readParcelable(RugbyMatchEventItemRow::class.java.classLoader),
                parcel.readParcelable(RugbyMatchEventItemRow::class.java.classLoader),
                parcel.readInt() != 0,
                parcel.readParcelable(RugbyMatchEventItemRow::class.java.classLoader)
            )
        }

        override fun newArray(size: Int): Array<RugbyMatchEventItemRow?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RugbyMatchEventItemRow> = Creator()
    }

}

/*
 * Wraps one joined transfer record as a list row that can be parceled. The record is written as a
 * nested Parcelable, and the private constructor reads it back with this class's loader.
 */
package com.evtedor.livescores.presentation.ui.football.competition.transfers.row

import android.os.Parcel
import android.os.Parcelable

import com.evtedor.livescores.domain.capabilities.football.competition.transfer.CompetitionTeamTransferLeftJoined
import com.evtedor.livescores.presentation.ui.DisplayableItem

data class CompetitionTeamTransferRow(val transferData: CompetitionTeamTransferLeftJoined) : DisplayableItem, Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Writes the record's class name along with its contents, so the reader can rebuild the
        // right type.
        dest.writeParcelable(transferData, flags)
    }

    companion object CREATOR : Parcelable.Creator<CompetitionTeamTransferRow> {
        override fun createFromParcel(parcel: Parcel): CompetitionTeamTransferRow {
            return CompetitionTeamTransferRow(parcel)
        }

        override fun newArray(size: Int): Array<CompetitionTeamTransferRow?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Throws if the parcel held a null record.
     */
    private constructor(parcel: Parcel) : this(parcel.readParcelable<CompetitionTeamTransferLeftJoined>(CompetitionTeamTransferRow::class.java.classLoader)!!)
}

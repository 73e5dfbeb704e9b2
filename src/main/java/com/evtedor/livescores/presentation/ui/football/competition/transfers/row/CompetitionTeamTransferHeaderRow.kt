/*
 * Holds the three text labels of a transfer table header and lets the row be saved into and
 * restored from an Android Parcel. The labels are written in left, center, right order, and the
 * private constructor reads them back in that same order.
 */
package com.evtedor.livescores.presentation.ui.football.competition.transfers.row

import android.os.Parcel
import android.os.Parcelable

import com.evtedor.livescores.presentation.ui.DisplayableItem

data class CompetitionTeamTransferHeaderRow(val leftTextString: String
                                            , val centerTextString: String
                                            , val rightTextString: String
                                            ) : DisplayableItem, Parcelable {

    /**
     * Zero means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(leftTextString)
        dest.writeString(centerTextString)
        dest.writeString(rightTextString)
    }

    companion object CREATOR : Parcelable.Creator<CompetitionTeamTransferHeaderRow> {
        override fun createFromParcel(parcel: Parcel): CompetitionTeamTransferHeaderRow {
            return CompetitionTeamTransferHeaderRow(parcel)
        }

        override fun newArray(size: Int): Array<CompetitionTeamTransferHeaderRow?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Reads must follow the write order, and a null string makes the !! throw.
     */
    private constructor(parcel: Parcel) : this(parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!)
}

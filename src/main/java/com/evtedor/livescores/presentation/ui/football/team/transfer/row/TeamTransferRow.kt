/*
 * Wraps one TeamTransferLeftJoined record as a displayable list row that can pass through a
 * Parcel. The record is nested with writeParcelable and rebuilt with readParcelable, so the record
 * type must itself be Parcelable, and the read asserts the result is non-null.
 */
package com.evtedor.livescores.presentation.ui.football.team.transfer.row

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

import com.evtedor.livescores.domain.capabilities.football.team.transfers.TeamTransferLeftJoined
import com.evtedor.livescores.presentation.ui.DisplayableItem

@SuppressLint("ParcelCreator")
data class TeamTransferRow(val transferData: TeamTransferLeftJoined): DisplayableItem, Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(transferData, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TeamTransferRow> {
        override fun createFromParcel(parcel: Parcel): TeamTransferRow {
            return TeamTransferRow(
                parcel.readParcelable<TeamTransferLeftJoined>(TeamTransferRow::class.java.classLoader)!!
            )
        }

        override fun newArray(size: Int): Array<TeamTransferRow?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Holds the three header strings for a transfer list as a displayable row, and flattens them into
 * a Parcel so the row can be saved and restored. writeToParcel and createFromParcel must stay in
 * step: the strings are written and read back in the same left, center, right order, and each read
 * asserts the string is non-null.
 */
package com.evtedor.livescores.presentation.ui.football.team.transfer.row

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

import com.evtedor.livescores.presentation.ui.DisplayableItem

/**
 * The lint check is suppressed here; the creator is the companion object named CREATOR below.
 */
@SuppressLint("ParcelCreator")
data class TeamTransferHeaderRow(val leftText:String, val centerText:String, val rightText:String): DisplayableItem, Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(leftText)
        parcel.writeString(centerText)
        parcel.writeString(rightText)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TeamTransferHeaderRow> {
        override fun createFromParcel(parcel: Parcel): TeamTransferHeaderRow {
            return TeamTransferHeaderRow(
                leftText = parcel.readString()!!,
                centerText = parcel.readString()!!,
                rightText = parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<TeamTransferHeaderRow?> {
            return arrayOfNulls(size)
        }
    }
}

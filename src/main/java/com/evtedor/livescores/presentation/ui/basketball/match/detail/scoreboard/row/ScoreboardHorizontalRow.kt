/*
 * Wraps a nullable BasketMatchContent as a parcelable list item, with that content as its only
 * state. writeToParcel stores it with writeParcelable and the secondary constructor reads it back
 * with readParcelable, so both sides must handle the same single field in the same order.
 */
package com.evtedor.livescores.presentation.ui.basketball.match.detail.scoreboard.row

import android.os.Parcel
import android.os.Parcelable

import com.evtedor.livescores.domain.capabilities.basketball.match.BasketMatchContent
import com.evtedor.livescores.presentation.ui.DisplayableItem

class ScoreboardHorizontalRow(val basketMatchContent: BasketMatchContent?) : DisplayableItem, Parcelable {
    /**
     * Uses BasketMatchContent's class loader to rebuild the nested parcelable; if null was
     * written, null comes back.
     */
    protected constructor(parcel: Parcel) : this(parcel.readParcelable<BasketMatchContent>(BasketMatchContent::class.java.classLoader))

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(basketMatchContent, flags)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<ScoreboardHorizontalRow> {
        override fun createFromParcel(parcel: Parcel) = ScoreboardHorizontalRow(parcel)

        override fun newArray(size: Int) = arrayOfNulls<ScoreboardHorizontalRow?>(size)
    }


}

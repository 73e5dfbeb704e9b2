/*
 * Wraps one BasketMatchContent and two boolean flags as a Parcelable list row. writeToParcel and
 * createFromParcel must keep the same order: content, then last, then isZebra, with each boolean
 * stored as the int 1 or 0.
 */
package com.evtedor.livescores.presentation.ui.basketball.match.headtohead.matchesbetweenteams.row

import android.os.Parcel
import android.os.Parcelable

import com.evtedor.livescores.domain.capabilities.basketball.match.BasketMatchContent
import com.evtedor.livescores.presentation.ui.DisplayableItem

class BasketLastMatchesRow(val matchContent: BasketMatchContent, val last: Boolean, val isZebra:Boolean) : Parcelable,
    DisplayableItem {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(matchContent,flags)
        parcel.writeInt(if (last) 1 else 0)
        parcel.writeInt(if(isZebra) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BasketLastMatchesRow> {
        /**
         * Reads the fields back in the order they were written. The !! throws if the parcel held a
         * null content, and any nonzero int reads back as true.
         */
        override fun createFromParcel(parcel: Parcel): BasketLastMatchesRow = BasketLastMatchesRow(parcel.readParcelable(BasketLastMatchesRow::class.java.classLoader)!!,parcel.readInt() != 0,parcel.readInt() != 0)
        override fun newArray(size: Int): Array<BasketLastMatchesRow?> = arrayOfNulls(size)
    }

}

/*
 * Holds the live-enabled flag and two lists of category names for the top header row, defaulting
 * to false and empty lists, and carries them through a Parcel in the same order that writeToParcel
 * writes them.
 */
package com.evtedor.livescores.presentation.ui.football.match.betting.rowV2

import android.os.Parcel
import android.os.Parcelable

import com.evtedor.livescores.presentation.ui.DisplayableItem

class BettingTopHeaderRow(

    val isLiveEnabled: Boolean = false,
    val catList: ArrayList<String> = ArrayList(),
    val catListLive: ArrayList<String> = ArrayList(),
) : Parcelable, DisplayableItem {


    /**
     * Each list is read with readArrayList and cast unchecked to ArrayList<String>, and the flag
     * byte is true when it is non-zero.
     */
    constructor(parcel: Parcel) : this(
        parcel.readByte() != 0.toByte(),
        parcel.readArrayList(String::class.java.classLoader) as ArrayList<String>,
        parcel.readArrayList(String::class.java.classLoader) as ArrayList<String>
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeByte(if (isLiveEnabled) 1 else 0)
        parcel.writeList(catList)
        parcel.writeList(catListLive)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BettingTopHeaderRow> {
        override fun createFromParcel(parcel: Parcel): BettingTopHeaderRow {
            return BettingTopHeaderRow(parcel)
        }

        override fun newArray(size: Int): Array<BettingTopHeaderRow?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Holds a displayable row's title, image string and collapsed state, and carries them through an
 * Android Parcel so the row can be rebuilt elsewhere; writeToParcel and the private parcel
 * constructor must keep the same field order.
 */
package com.evtedor.livescores.presentation.ui.football.match.betting.rowV2

import android.os.Parcel
import android.os.Parcelable

import com.evtedor.livescores.presentation.ui.DisplayableItem

class BettingOddPushInfoRow : DisplayableItem, Parcelable {

    val image :  String
    val title :  String
    var isCollapsed : Boolean

    /**
     * Reads in write order: title, then image, then the collapsed flag as an int where any
     * non-zero value means true.
     */
    private constructor(parcel: Parcel) {
        title = parcel.readString()!!
        image = parcel.readString()!!
        isCollapsed = parcel.readInt() != 0
    }

    constructor(title: String, image: String, collapsed: Boolean) : super() {
        this.title = title
        this.image = image
        this.isCollapsed = collapsed
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(image)
        parcel.writeInt(if (isCollapsed) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

        companion object CREATOR : Parcelable.Creator<BettingOddPushInfoRow> {
            override fun createFromParcel(parcel: Parcel): BettingOddPushInfoRow {
                return BettingOddPushInfoRow(parcel)
            }

            override fun newArray(size: Int): Array<BettingOddPushInfoRow?> {
                return arrayOfNulls(size)
            }
        }

}

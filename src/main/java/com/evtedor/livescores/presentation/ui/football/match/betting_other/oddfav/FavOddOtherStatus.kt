/*
 * Three match phases that are written to a Parcel as their enum name and read back through
 * valueOf. Naming the companion CREATOR exposes it as the static field that Android's Parcelable
 * contract looks up.
 */
package com.evtedor.livescores.presentation.ui.football.match.betting_other.oddfav

import android.os.Parcel
import android.os.Parcelable

enum class FavOddOtherStatus : Parcelable {
    LIVE,
    PRE,
    POST;

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<FavOddOtherStatus> {
        override fun createFromParcel(parcel: Parcel): FavOddOtherStatus {
            return FavOddOtherStatus.valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<FavOddOtherStatus?> {
            return arrayOfNulls(size)
        }
    }
}

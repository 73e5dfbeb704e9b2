/*
 * Holds three optional probability values for a match row and flattens them into a Parcel so the
 * row can travel between Android components. writeToParcel and the Parcel constructor must stay in
 * step. Each value is written as an int flag, followed by the float only when present, and both
 * sides use the order home, share, away.
 */
package com.evtedor.livescores.presentation.ui.football.match.details.row

import android.os.Parcel
import android.os.Parcelable

import com.evtedor.livescores.presentation.ui.DisplayableItem

data class MatchWinningProbabilityItemRow(val home: Float?,
                                          val share: Float?,
                                          val away: Float?) : DisplayableItem, Parcelable {

  // Each value is preceded by a presence flag: 0 for null, 1 for a float that follows
  constructor(parcel: Parcel) : this(
      if (parcel.readInt() == 0) null else parcel.readFloat(),
      if (parcel.readInt() == 0) null else parcel.readFloat(),
      if (parcel.readInt() == 0) null else parcel.readFloat()) {
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    // The order of these three blocks must match the constructor's reads, because swapping two
    // blocks would hand every later read the wrong value.
    if (home == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeFloat(home)
    }
    if (share == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeFloat(share)
    }
    if (away == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeFloat(away)
    }
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object {
    @JvmField
    val CREATOR = object : Parcelable.Creator<MatchWinningProbabilityItemRow> {
      override fun createFromParcel(parcel: Parcel): MatchWinningProbabilityItemRow {
        return MatchWinningProbabilityItemRow(parcel)
      }

      override fun newArray(size: Int): Array<MatchWinningProbabilityItemRow?> {
        // The slots start null, and the framework fills them when it unparcels an array of rows.
        return arrayOfNulls<MatchWinningProbabilityItemRow>(size)
      }
    }
  }
}

/*
 * Holds the four strings for a squad ad row and makes the row Parcelable so it can be saved or
 * passed in bundles.
 */
package com.evtedor.livescores.presentation.ui.football.match.exclusiveads.row

import android.os.Parcel
import android.os.Parcelable

import com.evtedor.livescores.presentation.ui.DisplayableItem

data class ExclusiveAdsSquadRow(val imageUrl: String, val clickUrl: String, val matchLocalName: String, val competitionLocalName: String)
    : DisplayableItem, Parcelable {

  /**
   * The write order must match the parcel constructor, which reads the four strings back in this
   * same sequence.
   */
  override fun writeToParcel(out: Parcel, flags: Int) {
    out.run {
      writeString(imageUrl)
      writeString(clickUrl)
      writeString(matchLocalName)
      writeString(competitionLocalName)
    }
  }

  override fun describeContents() = 0

  /**
   * Each !! turns a null string read from the parcel into a NullPointerException, because every
   * property is non-null.
   */
  constructor(parcel: Parcel) : this(
      parcel.readString()!!,
      parcel.readString()!!,
      parcel.readString()!!,
      parcel.readString()!!)

  companion object {
    @JvmField
    val CREATOR = object : Parcelable.Creator<ExclusiveAdsSquadRow> {
      override fun createFromParcel(parcel: Parcel) = ExclusiveAdsSquadRow(parcel)

      override fun newArray(size: Int) = arrayOfNulls<ExclusiveAdsSquadRow?>(size)
    }
  }
}

/*
 * Describes one line-up player by id, name and jersey number, all optional, and parcels them as
 * three strings.
 */
package com.evtedor.livescores.presentation.ui.volleyball.match.lineup

import android.os.Parcel
import android.os.Parcelable

class VolleyballLineUpPlayerContent(
        val uuid: String? = null,
        val name: String? = null,
        private val jerseyNo: String? = null
) : Parcelable {

  override fun describeContents(): Int {
    return 0
  }

  /**
   * The order here must match the three reads in createFromParcel.
   */
  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeString(uuid)
    out.writeString(name)
    out.writeString(jerseyNo)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<VolleyballLineUpPlayerContent> = object : Parcelable.Creator<VolleyballLineUpPlayerContent> {

      override fun createFromParcel(`in`: Parcel): VolleyballLineUpPlayerContent {
        return VolleyballLineUpPlayerContent(`in`.readString(), `in`.readString(), `in`.readString())
      }

      override fun newArray(size: Int): Array<VolleyballLineUpPlayerContent?> {
        return arrayOfNulls(size)
      }
    }

    /**
     * Shared empty instance with all three fields null.
     */
    @JvmField
    val NO_PLAYER = VolleyballLineUpPlayerContent()
  }
}

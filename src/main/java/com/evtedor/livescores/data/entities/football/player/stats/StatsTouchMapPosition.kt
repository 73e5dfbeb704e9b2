/*
 * Holds optional x and y integers from JSON and parcels each one as a 0/1 presence flag, followed
 * by the value when present. CREATOR reads the flag and value for x before those for y, matching
 * the write order.
 */
package com.evtedor.livescores.data.entities.football.player.stats

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class StatsTouchMapPosition(
    @SerializedName("x") val x: Int?,
    @SerializedName("y") val y: Int?
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // For x = 12 and y = null the Parcel holds 1, 12, 0; reading takes those three ints and
        // rebuilds x = 12 and y = null.
        if (x == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(x)
        }
        if (y == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(y)
        }
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<StatsTouchMapPosition> {
            override fun createFromParcel(source: Parcel) = StatsTouchMapPosition(
                if (source.readInt() == 0) {
                    null
                } else {
                    source.readInt()
                },
                if (source.readInt() == 0) {
                    null
                } else {
                    source.readInt()
                }
            )

            override fun newArray(size: Int): Array<StatsTouchMapPosition?> = arrayOfNulls(size)

        }
    }

}

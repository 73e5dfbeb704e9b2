/*
 * Holds a color string and two integer lists, keyed fh and sh in the JSON, and parcels them. Each
 * list is written as a 0/1 null flag, then its size, then each Int. CREATOR reads the color first
 * and then both lists in the same order.
 */
package com.evtedor.livescores.data.entities.football.player.stats

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class PlayerStatsTouchMapData(
    @SerializedName("color") val color: String?,
    @SerializedName("fh") val firstHalf: List<Int>?,
    @SerializedName("sh") val secondHalf: List<Int>?
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(color)
        // A list [4, 7] goes out as 1, 2, 4, 7, a null list as a single 0, and an empty list as 1,
        // 0.
        if (firstHalf == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(firstHalf!!.size)
            firstHalf!!.forEach { data ->
                dest.writeInt(data)
            }
        }

        if (secondHalf == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(secondHalf!!.size)
            secondHalf!!.forEach { data ->
                dest.writeInt(data)
            }
        }
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<PlayerStatsTouchMapData> {
            override fun createFromParcel(source: Parcel) = PlayerStatsTouchMapData(
                source.readString(),
                if (source.readInt() == 0) {
                    null
                } else {
                    // The size read here sets how many of the following ints belong to firstHalf,
                    // so the secondHalf flag is only reached after all of them.
                    val listSize = source.readInt()
                    val arrayList = ArrayList<Int>(listSize)
                    for (i in 0 until listSize) {
                        arrayList.add(i, source.readInt())
                    }
                    arrayList
                },
                if (source.readInt() == 0) {
                    null
                } else {
                    val listSize = source.readInt() // It's size of the list
                    val arrayList = ArrayList<Int>(listSize)
                    for (i in 0 until listSize) {
                        arrayList.add(i, source.readInt())
                    }
                    arrayList
                }
            )

            override fun newArray(size: Int): Array<PlayerStatsTouchMapData?> = arrayOfNulls(size)

        }
    }

}

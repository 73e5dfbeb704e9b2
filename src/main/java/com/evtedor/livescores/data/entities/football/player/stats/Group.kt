/*
 * Holds a named group of Stat entries read from JSON through Gson annotations and passes it
 * between Android components as a Parcelable. writeToParcel writes the name, then a 0/1 null flag
 * for the list, then the size and each Stat in order. CREATOR reads them back in exactly that
 * order and hands each element to Stat.CREATOR.
 */
package com.evtedor.livescores.data.entities.football.player.stats

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Group(
    @SerializedName("name") val name: String?,
    @SerializedName("stats") val stats: List<Stat>?
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        // A 0 marks a null list so the reader can tell null from empty; an empty list writes 1 and
        // then size 0.
        if (stats == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(stats.size) // It's size of the list
            stats.forEach { data ->
                data.writeToParcel(dest, flags)
            }
        }
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<Group> {
            override fun createFromParcel(source: Parcel) = Group(
                source.readString(),
                if (source.readInt() == 0) {
                    null
                } else {
                    val listSize = source.readInt() // It's size of the list
                    val arrayList = ArrayList<Stat>(listSize)
                    for (i in 0 until listSize) {
                        arrayList.add(i, Stat.CREATOR.createFromParcel(source))
                    }
                    arrayList
                }
            )
            override fun newArray(size: Int): Array<Group?> = arrayOfNulls(size)
        }
    }

}

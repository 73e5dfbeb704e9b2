/*
 * A Gson-parsed team statistic, a title with a list of nullable integers, that is passed between
 * Android components as a Parcelable. Because the list may hold nulls, each integer is written
 * behind its own presence flag rather than as a plain int array, and readStats undoes that layout.
 */
package com.evtedor.livescores.data.entities.volleyball.stats

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class TeamStat(
    @SerializedName("stats")
    val stats: List<Int?>? = null,
    @SerializedName("title")
    val title: String? = null
) : Parcelable {

    companion object {
        @JvmField
        @Suppress("unused")
        val CREATOR: Parcelable.Creator<TeamStat> = object : Parcelable.Creator<TeamStat> {
            override fun createFromParcel(source: Parcel) = TeamStat(source)
            override fun newArray(size: Int) = arrayOfNulls<TeamStat?>(size)
        }

        // A leading 0 marks a null list or entry, 1 a present one.
        private fun readStats(source: Parcel): List<Int?>? {
            if (source.readInt() == 0) return null
            val size = source.readInt()
            val list = ArrayList<Int?>(size)
            for (index in 0 until size) {
                // The flag is read before the value, matching the write side; reading them in the
                // other order would shift every later field.
                list.add(if (source.readInt() == 0) null else source.readInt())
            }
            return list
        }
    }

    private constructor(source: Parcel) : this(
        readStats(source),
        source.readString()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        if (stats == null) {
            writeInt(0)
        } else {
            writeInt(1)
            // Example: stats [3, null] with title "Aces" writes 1, 2, 1, 3, 0, then "Aces".
            writeInt(stats.size)
            for (value in stats) {
                if (value == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    writeInt(value)
                }
            }
        }
        writeString(title)
    }

    override fun describeContents() = 0
}

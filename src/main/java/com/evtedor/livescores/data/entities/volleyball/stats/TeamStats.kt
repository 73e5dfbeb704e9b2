/*
 * Carries the same title and nullable integer list as TeamStat, with the same Parcel layout, but
 * has no default values, so both arguments must be given when constructing it in code. Its @Expose
 * marks only take effect when the Gson instance is built to exclude fields without that
 * annotation.
 */
package com.evtedor.livescores.data.entities.volleyball.stats

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class TeamStats(
    @SerializedName("stats")
    @Expose
    val stats: List<Int?>?,
    @SerializedName("title")
    @Expose
    val title: String?
) : Parcelable {

    companion object {
        @JvmField
        @Suppress("unused")
        val CREATOR: Parcelable.Creator<TeamStats> = object : Parcelable.Creator<TeamStats> {
            override fun createFromParcel(source: Parcel) = TeamStats(source)
            override fun newArray(size: Int) = arrayOfNulls<TeamStats?>(size)
        }

        // A leading 0 marks a null list or entry, 1 a present one.
        private fun readStats(source: Parcel): List<Int?>? {
            if (source.readInt() == 0) return null
            val size = source.readInt()
            val list = ArrayList<Int?>(size)
            for (index in 0 until size) {
                // A 0 flag yields null without consuming a value; any other flag is followed by
                // one int.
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
            // Example: an empty list writes 1 then 0, which reads back as an empty list, not null.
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

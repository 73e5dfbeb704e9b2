/*
 * A Gson-parsed profile section, a title plus rows of string fields, made Parcelable by hand
 * because the nested list has no single Parcel call. writeToParcel and the private constructor
 * share one layout, so they must change together.
 */
package com.evtedor.livescores.data.entities.volleyball.player.profile

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class VolleyballProfile(
    @SerializedName("fields")
    val fields: List<List<String>?>? = null,
    @SerializedName("title")
    val title: String? = null
) : Parcelable {

    companion object {
        @JvmField
        @Suppress("unused")
        val CREATOR: Parcelable.Creator<VolleyballProfile> = object : Parcelable.Creator<VolleyballProfile> {
            override fun createFromParcel(source: Parcel) = VolleyballProfile(source)
            override fun newArray(size: Int) = arrayOfNulls<VolleyballProfile?>(size)
        }

        // A leading 0 marks a null list, otherwise 1 is followed by the size and the entries.
        private fun readFields(source: Parcel): List<List<String>?>? {
            if (source.readInt() == 0) return null
            val size = source.readInt()
            val list = ArrayList<List<String>?>(size)
            for (index in 0 until size) {
                // Each row may come back null, since writeStringList marks a null row with a -1
                // length.
                list.add(source.createStringArrayList())
            }
            return list
        }
    }

    private constructor(source: Parcel) : this(
        readFields(source),
        source.readString()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // Example: fields [["a"], null] with title "x" writes 1, 2, the row ["a"], a -1 length for
        // the null row, then "x".
        if (fields == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(fields.size)
            for (list in fields) {
                writeStringList(list)
            }
        }
        writeString(title)
    }

    override fun describeContents() = 0
}

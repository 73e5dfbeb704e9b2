/*
 * A Gson-parsed season entry, a column list plus a team id, that travels between Android
 * components as a Parcelable.
 */
package com.evtedor.livescores.data.entities.volleyball.player.profile

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Season(
    @SerializedName("columns")
    val columns: List<String>? = null,
    @SerializedName("team_id")
    val teamId: String? = null
) : Parcelable {

    companion object {
        @JvmField
        @Suppress("unused")
        val CREATOR: Parcelable.Creator<Season> = object : Parcelable.Creator<Season> {
            override fun createFromParcel(source: Parcel) = Season(source)
            override fun newArray(size: Int) = arrayOfNulls<Season?>(size)
        }
    }

    /**
     * This must read in writeToParcel's order. A null columns list survives the round trip because
     * writeStringList and createStringArrayList encode it as a -1 length.
     */
    private constructor(source: Parcel) : this(
        source.createStringArrayList(),
        source.readString()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeStringList(columns)
        writeString(teamId)
    }

    override fun describeContents() = 0
}

/*
 * One player's statistics as strings keyed by player id, parsed by Gson and made Parcelable so
 * that PlayerStats can write and read it inline within its own parcel.
 */
package com.evtedor.livescores.data.entities.volleyball.stats

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class TeamStatPlayer(
    @SerializedName("player_id")
    val playerId: String? = null,
    @SerializedName("stats")
    val stats: List<String?>? = null
) : Parcelable {

    companion object {
        @JvmField
        @Suppress("unused")
        val CREATOR: Parcelable.Creator<TeamStatPlayer> = object : Parcelable.Creator<TeamStatPlayer> {
            override fun createFromParcel(source: Parcel) = TeamStatPlayer(source)
            override fun newArray(size: Int) = arrayOfNulls<TeamStatPlayer?>(size)
        }
    }

    /**
     * This reads the id first and then the list, matching this class's writeToParcel. Null strings
     * and a null list both survive the round trip.
     */
    private constructor(source: Parcel) : this(
        source.readString(),
        source.createStringArrayList()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(playerId)
        writeStringList(stats)
    }

    override fun describeContents() = 0
}

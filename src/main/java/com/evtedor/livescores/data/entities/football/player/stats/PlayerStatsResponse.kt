/*
 * Carries a player's match totals, the grouped stat lists and a touch map parsed by Gson, and
 * flattens them into a Parcel. Each nullable Int is written as a 0/1 presence flag, followed by
 * the value only when it is present. The groups list is written as a flag, a size and each Group,
 * and the touch map goes last through its own writeToParcel. CREATOR must read the fields in the
 * same order writeToParcel writes them, because the Parcel holds no field names, so adding or
 * moving a field means changing both sides.
 */
package com.evtedor.livescores.data.entities.football.player.stats

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class PlayerStatsResponse(
    @SerializedName("assists") val assists: Int?,
    @SerializedName("goals") val goals: Int?,
    @SerializedName("groups") val groups: List<com.evtedor.livescores.data.entities.football.player.stats.Group>?,
    @SerializedName("minutesPlayed") val minutesPlayed: Int?,
    @SerializedName("redCard") val redCard: Int?,
    @SerializedName("secondYellowCard") val secondYellowCard: Int?,
    @SerializedName("yellowCards") val yellowCards: Int?,
    @SerializedName("touchMap") var touchMap: PlayerStatsTouchMapData
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A null value takes one int (0) and a present value takes two ints (1, then the number);
        // for example, assists = 3 writes 1, 3, while null writes only 0.
        if (assists == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(assists)
        }
        if (goals == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(goals)
        }
        if (groups == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(groups.size) // It's size of the list
            groups.forEach { data ->
                data.writeToParcel(dest, flags)
            }
        }
        if (minutesPlayed == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(minutesPlayed)
        }
        if (redCard == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(redCard)
        }

        if (secondYellowCard == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(secondYellowCard)
        }

        if (yellowCards == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(yellowCards)
        }

        // touchMap is non-null, so no flag is written before it, and the reader calls
        // PlayerStatsTouchMapData.CREATOR without checking one at the end.
        touchMap.writeToParcel(dest, flags)
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<PlayerStatsResponse> {
            override fun createFromParcel(source: Parcel) = PlayerStatsResponse(
                if (source.readInt() == 0) {
                    null
                } else {
                    source.readInt()
                },
                if (source.readInt() == 0) {
                    null
                } else {
                    source.readInt()
                },
                if (source.readInt() == 0) {
                    null
                } else {
                    // Each Group reads its own name and stat list from the stream, so all list
                    // elements are read one after another before the minutesPlayed flag is
                    // reached.
                    val listSize = source.readInt() // It's size of the list
                    val arrayList = ArrayList<com.evtedor.livescores.data.entities.football.player.stats.Group>(listSize)
                    for (i in 0 until listSize) {
                        arrayList.add(i, com.evtedor.livescores.data.entities.football.player.stats.Group.CREATOR.createFromParcel(source))
                    }
                    arrayList
                },
                if (source.readInt() == 0) {
                    null
                } else {
                    source.readInt()
                },
                if (source.readInt() == 0) {
                    null
                } else {
                    source.readInt()
                },
                if (source.readInt() == 0) {
                    null
                } else {
                    source.readInt()
                },
                if (source.readInt() == 0) {
                    null
                } else {
                    source.readInt()
                },
                PlayerStatsTouchMapData.CREATOR.createFromParcel(source)

            )

            override fun newArray(size: Int): Array<PlayerStatsResponse?> = arrayOfNulls(size)

        }
    }

}

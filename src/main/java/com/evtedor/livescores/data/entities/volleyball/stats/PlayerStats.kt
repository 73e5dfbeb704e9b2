/*
 * Carries per-player volleyball statistics for both teams together with each team's totals, as
 * parsed by Gson and passed between Android components as a Parcelable. Nested TeamStatPlayer and
 * TeamTotalStat objects are written through their own writeToParcel and read back through their
 * CREATOR, each preceded by a presence flag. The write order is team A players, team B players,
 * team A total, team B total, and the private constructor must read in exactly that order.
 */
package com.evtedor.livescores.data.entities.volleyball.stats

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PlayerStats(
    @SerializedName("team_a")
    val teamA: List<TeamStatPlayer?>? = null,
    @SerializedName("team_b")
    val teamB: List<TeamStatPlayer?>? = null,
    @SerializedName("team_a_total")
    val totalTeamA: TeamTotalStat? = null,
    @SerializedName("team_b_total")
    val totalTeamB: TeamTotalStat? = null
) : Parcelable {

    companion object {
        @JvmField
        @Suppress("unused")
        val CREATOR: Parcelable.Creator<PlayerStats> = object : Parcelable.Creator<PlayerStats> {
            override fun createFromParcel(source: Parcel) = PlayerStats(source)
            override fun newArray(size: Int) = arrayOfNulls<PlayerStats?>(size)
        }

        // A leading 0 marks a null list or entry, 1 a present one.
        private fun readPlayers(source: Parcel): List<TeamStatPlayer?>? {
            if (source.readInt() == 0) return null
            val size = source.readInt()
            val list = ArrayList<TeamStatPlayer?>(size)
            for (index in 0 until size) {
                // This creates the player from the bytes directly after the flag, so it relies on
                // TeamStatPlayer reading exactly what its writeToParcel wrote.
                list.add(if (source.readInt() == 0) null else TeamStatPlayer.CREATOR.createFromParcel(source))
            }
            return list
        }

        private fun readTotal(source: Parcel): TeamTotalStat? =
            if (source.readInt() == 0) null else TeamTotalStat.CREATOR.createFromParcel(source)

        private fun writePlayers(dest: Parcel, players: List<TeamStatPlayer?>?, flags: Int) {
            if (players == null) {
                dest.writeInt(0)
                return
            }
            dest.writeInt(1)
            // Example: players [p, null] writes 1, 2, then 1 followed by p's fields, then 0.
            dest.writeInt(players.size)
            for (player in players) {
                if (player == null) {
                    dest.writeInt(0)
                } else {
                    dest.writeInt(1)
                    player.writeToParcel(dest, flags)
                }
            }
        }

        private fun writeTotal(dest: Parcel, total: TeamTotalStat?, flags: Int) {
            if (total == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                total.writeToParcel(dest, flags)
            }
        }
    }

    /**
     * Arguments are evaluated left to right, so the four reads consume the parcel in the order
     * writeToParcel produced it.
     */
    private constructor(source: Parcel) : this(
        readPlayers(source),
        readPlayers(source),
        readTotal(source),
        readTotal(source)
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        writePlayers(dest, teamA, flags)
        writePlayers(dest, teamB, flags)
        writeTotal(dest, totalTeamA, flags)
        writeTotal(dest, totalTeamB, flags)
    }

    override fun describeContents() = 0
}

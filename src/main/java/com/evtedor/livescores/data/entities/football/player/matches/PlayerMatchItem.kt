package com.evtedor.livescores.data.entities.football.player.matches

import android.os.Parcelable
import com.evtedor.livescores.data.entities.shared.team.Team
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/** A match a player played: the score and his goals, assists and cards in it. */
@Parcelize
class PlayerMatchItem(
    val id: Int? = null,
    val uuid: String? = null,
    val date: String? = null,
    @SerializedName(value = "teamA", alternate = ["homeTeam", "team_A"]) val teamA: Team? = null,
    @SerializedName(value = "teamB", alternate = ["awayTeam", "team_B"]) val teamB: Team? = null,
    @SerializedName(value = "ftsA", alternate = ["fts_A"]) val ftsA: Int? = null,
    @SerializedName(value = "ftsB", alternate = ["fts_B"]) val ftsB: Int? = null,
    val goal: Int? = null,
    val assist: Int? = null,
    val firstEleven: Boolean? = null,
    val yc: Boolean? = null,
    val y2c: Boolean? = null,
    val rc: Boolean? = null
) : Parcelable

package com.evtedor.livescores.data.entities.football.match.player_of_match_survey

import android.os.Parcelable
import com.evtedor.livescores.domain.capabilities.football.lineup.LineupMember
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/** A player one can vote for, with his share of the votes; his lineup entry is added after. */
@Parcelize
class PlayerOfTheMatchSurveyPlayer(
    val id: String? = null,
    @SerializedName(value = "personId", alternate = ["person_id", "mid"]) val personId: String? = null,
    val name: String? = null,
    @SerializedName(value = "percent", alternate = ["percentage"]) var percent: Int? = null,
    @SerializedName(value = "count", alternate = ["votes"]) val count: Long = 0,
    private var lineupMember: LineupMember? = null
) : Parcelable {
    val playerInfo: LineupMember? get() = lineupMember

    fun setPlayerInfo(lineupMember: LineupMember) {
        this.lineupMember = lineupMember
    }
}

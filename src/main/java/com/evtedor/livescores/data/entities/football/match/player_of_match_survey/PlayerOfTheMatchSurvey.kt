package com.evtedor.livescores.data.entities.football.match.player_of_match_survey

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/** The player-of-the-match vote: the candidates while it is open, the winner once it is decided. */
@Parcelize
class PlayerOfTheMatchSurvey @JvmOverloads constructor(
    @SerializedName(value = "surveyPlayers", alternate = ["survey_players", "players"]) val surveyPlayers: List<PlayerOfTheMatchSurveyPlayer>?,
    @SerializedName(value = "playerOfTheMatchSurveyWinner", alternate = ["winner"]) val playerOfTheMatchSurveyWinner: PlayerOfTheMatchSurveyWinner?,
    @SerializedName(value = "validUntil", alternate = ["valid_until"]) val validUntil: String?,
    @SerializedName(value = "userAnswerId", alternate = ["user_answer_id"]) val userAnswerId: String? = null
) : Parcelable

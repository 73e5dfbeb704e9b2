package com.evtedor.livescores.data.entities.football.match.player_of_match_survey

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** The survey's winner with his vote share [sr] and two stats (names sn1/sn2, values sv1/sv2). */
@Parcelize
class PlayerOfTheMatchSurveyWinner(
    val playerId: String? = null,
    val playerGsmId: Int? = null,
    val playerUuid: String? = null,
    val playerName: String? = null,
    val number: String? = null,
    val teamId: String? = null,
    val teamName: String? = null,
    val rating: Float? = null,
    val sr: String? = null,
    val sn1: String? = null,
    val sv1: String? = null,
    val sn2: String? = null,
    val sv2: String? = null
) : Parcelable

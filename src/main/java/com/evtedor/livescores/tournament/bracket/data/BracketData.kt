package com.evtedor.livescores.tournament.bracket.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** One tie of a bracket as shown: ids, date, team names, scores, crests and the ranks the teams come from. */
@Parcelize
data class BracketData(
    val id: String? = null,
    val mid: String? = null,
    val matchDate: String = "",
    val teamAName: String = "",
    val teamBName: String = "",
    val teamAScore: String = "",
    val teamBScore: String = "",
    val teamACrest: String? = null,
    val teamBCrest: String? = null,
    val rankA: String = "",
    val rankB: String = ""
) : Parcelable

package com.evtedor.livescores.data.entities.football.bracket

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/** A knockout bracket: the round names and, per round, its ties (a slot may be empty). */
@Parcelize
class TournamentBracketData(
    val roundNames: List<String> = emptyList(),
    val rounds: List<List<BracketMatch?>> = emptyList()
) : Parcelable

@Parcelize
class BracketMatch(
    val id: String? = null,
    val mid: String? = null,
    val teamA: BracketTeamData? = null,
    val teamB: BracketTeamData? = null,
    val scores: List<List<String>>? = null,
    @SerializedName(value = "freeTextData", alternate = ["free_text_data"]) val freeTextData: BracketFreeText? = null
) : Parcelable

/** What to show before the teams are known: the date and the groups or ranks they come from. */
@Parcelize
class BracketFreeText(
    val matchDate: String? = null,
    val groupA: String? = null,
    val groupB: String? = null,
    val rankA: String? = null,
    val rankB: String? = null
) : Parcelable

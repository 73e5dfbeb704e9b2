package com.evtedor.livescores.domain.capabilities.football.stats

import android.os.Parcelable
import com.evtedor.livescores.domain.capabilities.football.player.PlayerContent
import kotlinx.parcelize.Parcelize

/** One team's value of a season statistic; for the scorer rankings, the player too. */
@Parcelize
class TeamStatContent(
    val teamStatType: TeamStatType?,
    val teamDescription: TeamDescription,
    val value: String,
    val highlight: Boolean = false,
    val playerContent: PlayerContent? = null
) : Parcelable

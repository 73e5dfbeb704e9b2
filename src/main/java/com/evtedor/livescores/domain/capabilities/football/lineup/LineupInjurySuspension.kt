package com.evtedor.livescores.domain.capabilities.football.lineup

import android.os.Parcelable
import com.evtedor.livescores.domain.capabilities.football.player.PlayerContent
import kotlinx.parcelize.Parcelize

/** A player missing the match: why (icon, title, text) and his season figures. */
@Parcelize
class LineupInjurySuspension(
    val icon: String,
    val playerMid: String,
    val position: String,
    val name: String,
    val descriptionTitle: String,
    val description: String,
    val appearance: Int,
    val goals: Int,
    val playerContent: PlayerContent
) : Parcelable

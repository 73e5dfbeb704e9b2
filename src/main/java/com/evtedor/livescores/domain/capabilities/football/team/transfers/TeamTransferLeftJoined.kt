package com.evtedor.livescores.domain.capabilities.football.team.transfers

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** A player who left or joined the team, the other club, the fee and his figures. */
@Parcelize
class TeamTransferLeftJoined(
    val player: TeamTransferPlayer,
    val team: TeamTransferToTeam,
    val currency: String?,
    val value: String?,
    val type: String?,
    val appearances: Int?,
    val assists: Int,
    val goals: Int,
    val yellowCards: Int,
    val redCards: Int,
    val firstEleven: Int,
    val age: Int,
    val shirtNumber: String
) : Parcelable

package com.evtedor.livescores.domain.capabilities.football.competition.transfer

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** A transfer row of a competition's transfers tab. */
@Parcelize
class CompetitionTeamTransferLeftJoined(
    val transferPlayer: CompetitionTeamTransferPlayer?,
    val toTeam: CompetitionTeamTransferToTeam?,
    val fromTeam: CompetitionTeamTransferFromTeam?,
    val currency: String?,
    val value: String?,
    val type: String?
) : Parcelable

package com.evtedor.livescores.domain.capabilities.football.team.transfers

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** The other club of a transfer (where the player went, or came from). */
@Parcelize
class TeamTransferToTeam(val id: Int, val uuid: String, val displayName: String) : Parcelable

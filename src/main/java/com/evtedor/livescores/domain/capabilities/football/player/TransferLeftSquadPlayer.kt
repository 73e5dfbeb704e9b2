package com.evtedor.livescores.domain.capabilities.football.player

import android.os.Parcelable
import com.evtedor.livescores.domain.capabilities.football.team.transfers.TeamTransferLeftJoined
import kotlinx.parcelize.Parcelize

/** A player who left the club, shown under the squad. */
@Parcelize
class TransferLeftSquadPlayer(val transfer: TeamTransferLeftJoined) : Parcelable

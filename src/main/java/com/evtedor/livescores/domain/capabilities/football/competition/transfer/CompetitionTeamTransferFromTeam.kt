/*
 * The team a competition transfer starts from: its id, uuid and name, parcelable.
 */
package com.evtedor.livescores.domain.capabilities.football.competition.transfer

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class CompetitionTeamTransferFromTeam(val id: Int, val uuid: String?, val name: String?) : Parcelable

/*
 * A transferred player's id, uuid, nationality id, name, age and position, made Parcelable by
 * Parcelize.
 */
package com.evtedor.livescores.domain.capabilities.football.competition.transfer

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class CompetitionTeamTransferPlayer(val id: Int, val uuid: String?, val nationalityId: Int, val name: String?, val age: Int, val position: String?) : Parcelable

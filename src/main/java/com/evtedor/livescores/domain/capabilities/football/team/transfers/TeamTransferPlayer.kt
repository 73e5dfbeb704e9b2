/*
 * A transferred player's identity and position, parcelled through Parcelize; age is kept as text
 * here.
 */
package com.evtedor.livescores.domain.capabilities.football.team.transfers

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class TeamTransferPlayer(val id: Int, val uuid: String, val nationalityId: Int, val matchName: String, val age: String,
                         val position: String, val shortPosition: String) : Parcelable

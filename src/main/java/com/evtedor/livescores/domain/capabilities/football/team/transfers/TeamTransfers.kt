/*
 * The team's departures and arrivals, parcelled through Parcelize; either list may be null.
 */
package com.evtedor.livescores.domain.capabilities.football.team.transfers

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class TeamTransfers(val left: List<TeamTransferLeftJoined>?, val joined: List<TeamTransferLeftJoined>?) : Parcelable

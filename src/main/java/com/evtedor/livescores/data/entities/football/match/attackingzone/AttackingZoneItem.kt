package com.evtedor.livescores.data.entities.football.match.attackingzone

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.io.Serializable

/** Share of a team's attacks down the left, the centre and the right ("38" = 38%). */
@Parcelize
data class AttackingZoneItem(val left: String?, val center: String?, val right: String?) : Parcelable, Serializable

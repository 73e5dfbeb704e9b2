package com.evtedor.livescores.data.entities.football.competition

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** One team ranking (goals, possession, ...) named by its key. */
@Parcelize
class TeamStats(val key: String = "", val teams: List<Teams> = emptyList()) : Parcelable

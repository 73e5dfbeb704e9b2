package com.evtedor.livescores.data.entities.football.competition

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** One player ranking (goals, assists, ...) named by its key. */
@Parcelize
class PlayerStats(val key: String = "", val players: List<Players> = emptyList()) : Parcelable

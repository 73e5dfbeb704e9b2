package com.evtedor.livescores.data.entities.football.competition

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** A player in a statistics ranking: id, name (n) and value (v). */
@Parcelize
class Players(val id: Int = 0, val n: String = "", val v: String = "", val teamId: Int? = null) : Parcelable

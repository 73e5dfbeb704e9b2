package com.evtedor.livescores.data.entities.football.competition

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** A team in a statistics ranking: id, name (n) and value (v). */
@Parcelize
class Teams(val id: Int = 0, val n: String = "", val v: String = "") : Parcelable

package com.evtedor.livescores.data.entities.football.betting.bulletin

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** A match of the bulletin: teams, live state (type is the sport name, period its feed value), full-time scores and each bookie's markets. */
@Parcelize
class Matches(
    val teamA: String? = null,
    val teamB: String? = null,
    val type: String? = null,
    var nowLive: Boolean? = null,
    var hasLive: Boolean? = null,
    var status: Int? = null,
    var period: String? = null,
    var minute: Int? = null,
    var second: Int? = null,
    var ftsA: Int? = null,
    var ftsB: Int? = null,
    var isFavorite: Boolean? = null,
    var isTeamFavorite: Boolean? = null,
    val bookies: List<Bookie>? = null
) : Parcelable

/** One bookie's markets for a bulletin match. */
@Parcelize
class Bookie(val markets: List<Market>? = null) : Parcelable

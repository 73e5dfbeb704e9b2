package com.evtedor.livescores.data.entities.shared.formula1.standings

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One season's standings: the drivers, the teams, and the seasons that can be picked.
 */
@Parcelize
data class Formula1Standings(
        var seasons: List<String>? = null,
        var pilots: List<Pilot?>? = null,
        var teams: List<Team?>? = null) : Parcelable

/**
 * A driver's line. A lower ranking is a better place; prevRanking is the place before the last race.
 */
@Parcelize
data class Pilot(
        var ranking: Int? = null,
        var prevRanking: Int? = null,
        var pilot: String? = null,
        var pilotId: String? = null,
        var nationality: String? = null,
        var teamId: String? = null,
        var podium: Int? = null,
        var won: Int? = null,
        var points: String? = null) : Parcelable

/**
 * A team's line, ranked like the drivers.
 */
@Parcelize
data class Team(
        var ranking: Int? = null,
        var prevRanking: Int? = null,
        var team: String? = null,
        var teamId: String? = null,
        var won: Int? = null,
        var points: String? = null) : Parcelable

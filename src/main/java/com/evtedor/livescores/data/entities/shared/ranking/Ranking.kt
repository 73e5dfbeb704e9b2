package com.evtedor.livescores.data.entities.shared.ranking

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The coefficient rankings: countries and clubs, and the day they were last updated.
 */
@Parcelize
data class Ranking(
        var lastUpdate: String? = null,
        var countries: List<Country> = emptyList(),
        var clubs: List<Club> = emptyList()) : Parcelable

/**
 * A country's line: its place now and before, its clubs still in play (e.g. "5/7"), its total and
 * its points per season.
 */
@Parcelize
data class Country(
        var id: String = "",
        var rank: Int = 0,
        var prevRank: Int = 0,
        var name: String = "",
        var teams: String = "",
        var totalPoints: String = "",
        var points: List<Point> = emptyList()) : Parcelable

/**
 * A club's line: its place now and before, its coefficient, its total and its points per season.
 */
@Parcelize
data class Club(
        var id: String = "",
        var rank: Int = 0,
        var prevRank: Int = 0,
        var name: String = "",
        var coefficient: String = "",
        var totalPoints: String = "",
        var points: List<Point> = emptyList()) : Parcelable

/**
 * One season's points: label is the season, valX the points.
 */
@Parcelize
data class Point(var label: String? = null, var valX: String? = null) : Parcelable

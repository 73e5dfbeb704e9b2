package com.evtedor.livescores.presentation.ui.basketball.match.detail.stats

/** The team statistics the summary compares, each named by the feed's type key. */
enum class BasketDetailStatsType(val key: String) {
    TWO_POINTS("two_points"), THREE_POINTS("three_points"), FREE_THROWS("free_throws"), REBOUNDS("rebounds"), ASSISTS("assists"),
    TURNOVERS("turnovers"), STEALS("steals"), BLOCKS("blocks"), FOULS("fouls");

    companion object {
        fun from(key: String?) = values().firstOrNull { it.key.equals(key, ignoreCase = true) }
    }
}

/*
 * A match outcome pick, valued "1", "X" or "2".
 */
package com.evtedor.framework.analytics.data

enum class MatchPrediction(val value: String) {
    HOME_WIN("1"),
    DRAW("X"),
    AWAY_WIN("2")
}

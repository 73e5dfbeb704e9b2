package com.evtedor.livescores.presentation.ui.football.match.teamstats.delegate.filter

/** Results against table position. */
enum class RatpFilter(val key: String) {
    WON("won"), DRAW("draw"), LOSS("loss")
}

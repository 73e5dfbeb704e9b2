package com.evtedor.livescores.presentation.ui.football.match.teamstats.delegate.filter

/** Full-time outcome: the result the team ended with. */
enum class FtoFilter(val key: String) {
    WIN("won"), DRAW("draw"), LOSS("loss")
}

package com.evtedor.livescores.presentation.ui.basketball.match.stats

/** The team whose box score the stats tab shows. */
enum class TeamType { HOME, AWAY }

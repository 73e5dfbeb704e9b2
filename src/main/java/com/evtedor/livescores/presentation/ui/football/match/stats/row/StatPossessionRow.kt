package com.evtedor.livescores.presentation.ui.football.match.stats.row

import com.evtedor.livescores.presentation.ui.DisplayableItem

/** Ball possession of both sides, in percent. */
class StatPossessionRow(@JvmField val homePossession: Int, @JvmField val awayPossession: Int) : DisplayableItem

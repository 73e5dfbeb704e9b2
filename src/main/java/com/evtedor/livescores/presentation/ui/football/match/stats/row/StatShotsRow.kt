package com.evtedor.livescores.presentation.ui.football.match.stats.row

import com.evtedor.livescores.presentation.ui.DisplayableItem

/** Shots of both sides, on and off target. */
class StatShotsRow(
    @JvmField val homeOnTarget: Int,
    @JvmField val awayOnTarget: Int,
    @JvmField val homeOffTarget: Int,
    @JvmField val awayOffTarget: Int
) : DisplayableItem

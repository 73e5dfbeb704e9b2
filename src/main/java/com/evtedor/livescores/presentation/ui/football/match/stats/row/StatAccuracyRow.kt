package com.evtedor.livescores.presentation.ui.football.match.stats.row

import com.evtedor.livescores.presentation.ui.DisplayableItem

/** A success rate of both sides, e.g. passes: the share and the successful out of all attempts. */
class StatAccuracyRow(
    @JvmField val category: String,
    @JvmField val subCategory: String,
    @JvmField val homePercentage: Int,
    @JvmField val awayPercentage: Int,
    @JvmField val homeSuccess: Int,
    @JvmField val homeTotal: Int,
    @JvmField val awaySuccess: Int,
    @JvmField val awayTotal: Int
) : DisplayableItem

package com.evtedor.livescores.presentation.ui.basketball.match.detail.stats.row

import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.basketball.match.detail.stats.BasketDetailStatsType

/**
 * A compared team statistic. The additional values (a percentage, or "made-attempted") drive the
 * bar when isPbByAdditional is set.
 */
data class BasketDetailStatsRow(
    val type: BasketDetailStatsType?,
    val homeValue: String,
    val awayValue: String,
    val homeAdditionalValue: String = "",
    val awayAdditionalValue: String = "",
    val isPbByAdditional: Boolean = false
) : DisplayableItem

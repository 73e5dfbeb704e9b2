package com.evtedor.livescores.presentation.ui.basketball.match.stats

import com.evtedor.livescores.domain.capabilities.basketball.player.BasketPlayerContent

/** Told of the box score's player taps, whether it has a plus-minus column, and its horizontal scroll. */
interface BasketMatchStatsListener {
    fun onBasketPlayerClicked(basketPlayerContent: BasketPlayerContent)
    fun isMoreLessAvailable(isMoreLessAvailable: Boolean)
    fun onScrollViewChanged(x: Int, y: Int)
}

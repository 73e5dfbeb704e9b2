package com.evtedor.livescores

import com.evtedor.livescores.navigator.betting.BettingNavigatorData
import com.evtedor.livescores.navigator.betting.BettingNavigatorEvent

/** Builds the betting partner's link for a tapped odd or promotion; an empty link means the partner's own. */
interface NavigationUrlCreator {
    fun create(data: BettingNavigatorData): String
    fun create(event: BettingNavigatorEvent?): String
}

package com.evtedor.livescores.domain.factory.basketball.match

import com.evtedor.livescores.data.entities.basketball.match.BasketMatch
import com.evtedor.livescores.domain.capabilities.basketball.match.BasketMatchContent

/** Turns a basketball match of the feed or the socket into its content. */
interface BasketMatchConverter {
    fun convert(match: BasketMatch): BasketMatchContent
}

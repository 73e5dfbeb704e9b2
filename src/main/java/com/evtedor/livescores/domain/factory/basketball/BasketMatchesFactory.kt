/*
 * A null response or a null level at any depth contributes no entries instead of failing. Each
 * match is converted by BasketMatchFactory with the area and competition it was listed under.
 */
package com.evtedor.livescores.domain.factory.basketball

import com.evtedor.livescores.data.entities.basketball.match.DataBasketMatches
import com.evtedor.livescores.domain.capabilities.basketball.match.BasketMatchContent
import com.evtedor.livescores.domain.factory.basketball.match.BasketMatchFactory

/** Flattens a day's areas > competitions > matches into one list, in the feed's order. */
object BasketMatchesFactory {
    fun transformMatches(data: DataBasketMatches?): List<BasketMatchContent> =
        data?.areas.orEmpty().flatMap { area ->
            area.competitions.orEmpty().flatMap { competition ->
                competition.matches.orEmpty().map { BasketMatchFactory.transformMatch(it, area, competition) }
            }
        }
}

/*
 * Turns every Throwable into an empty BasketMatchContent list; the error itself is ignored and not
 * kept.
 */
package com.evtedor.livescores.singleton

import com.evtedor.livescores.domain.capabilities.basketball.match.BasketMatchContent

internal object BasketballMatchesBeforeAtTenFallback :
    (Throwable) -> List<BasketMatchContent> {
    override fun invoke(throwable: Throwable) = emptyList<BasketMatchContent>()
}

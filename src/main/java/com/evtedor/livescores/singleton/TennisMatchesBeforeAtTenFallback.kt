/*
 * Turns every Throwable into an empty TennisMatchContent list; the error itself is ignored and
 * never kept.
 */
package com.evtedor.livescores.singleton

import com.evtedor.livescores.domain.capabilities.tennis.match.TennisMatchContent

internal object TennisMatchesBeforeAtTenFallback : (Throwable) -> List<TennisMatchContent> {
    override fun invoke(throwable: Throwable) = emptyList<TennisMatchContent>()
}

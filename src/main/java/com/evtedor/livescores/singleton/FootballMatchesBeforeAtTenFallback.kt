/*
 * Turns every Throwable into an empty MatchContent list; the error itself is ignored and not kept.
 */
package com.evtedor.livescores.singleton

import com.evtedor.livescores.domain.capabilities.football.match.MatchContent

internal object FootballMatchesBeforeAtTenFallback :
    (Throwable) -> List<MatchContent> {
    override fun invoke(throwable: Throwable) = emptyList<MatchContent>()
}

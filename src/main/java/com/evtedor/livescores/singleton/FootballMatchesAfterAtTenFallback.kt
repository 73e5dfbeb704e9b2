/*
 * Maps any Throwable to an empty MatchContent list, dropping the error and keeping no state.
 */
package com.evtedor.livescores.singleton

import com.evtedor.livescores.domain.capabilities.football.match.MatchContent

internal object FootballMatchesAfterAtTenFallback :
    (Throwable) -> List<MatchContent> {
    override fun invoke(throwable: Throwable) = emptyList<MatchContent>()
}

/*
 * Maps any Throwable to an empty TennisMatchContent list, dropping the error and keeping no state
 * at all.
 */
package com.evtedor.livescores.singleton

import com.evtedor.livescores.domain.capabilities.tennis.match.TennisMatchContent

internal object TennisMatchesAfterAtTenFallback : (Throwable) -> List<TennisMatchContent> {
    override fun invoke(throwable: Throwable) = emptyList<TennisMatchContent>()
}

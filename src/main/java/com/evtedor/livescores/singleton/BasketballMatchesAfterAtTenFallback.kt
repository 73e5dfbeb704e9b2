/*
 * Maps any Throwable to an empty BasketMatchContent list, dropping the error and keeping no state.
 */
package com.evtedor.livescores.singleton

import com.evtedor.livescores.domain.capabilities.basketball.match.BasketMatchContent

internal object BasketballMatchesAfterAtTenFallback :
    (Throwable) -> List<BasketMatchContent> {
    override fun invoke(throwable: Throwable) = emptyList<BasketMatchContent>()
}

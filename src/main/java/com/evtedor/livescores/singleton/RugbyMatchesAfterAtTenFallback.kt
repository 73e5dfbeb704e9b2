/*
 * Maps any Throwable to an empty RugbyMatchContent list, dropping the error and keeping no state.
 */
package com.evtedor.livescores.singleton

import com.evtedor.livescores.domain.capabilities.rugby.match.RugbyMatchContent

internal object RugbyMatchesAfterAtTenFallback : (Throwable) -> List<RugbyMatchContent> {
    override fun invoke(throwable: Throwable) = emptyList<RugbyMatchContent>()
}

/*
 * Turns every Throwable into an empty RugbyMatchContent list; the error itself is ignored and not
 * kept.
 */
package com.evtedor.livescores.singleton

import com.evtedor.livescores.domain.capabilities.rugby.match.RugbyMatchContent

internal object RugbyMatchesBeforeAtTenFallback : (Throwable) -> List<RugbyMatchContent> {
    override fun invoke(throwable: Throwable) = emptyList<RugbyMatchContent>()
}

/*
 * Turns every Throwable into an empty VolleyballMatchContent list; the error itself is ignored and
 * is never kept.
 */
package com.evtedor.livescores.singleton

import com.evtedor.livescores.domain.capabilities.volleyball.match.VolleyballMatchContent

internal object VolleyballMatchesBeforeAtTenFallback :
    (Throwable) -> List<VolleyballMatchContent> {
    override fun invoke(throwable: Throwable) = emptyList<VolleyballMatchContent>()
}

/*
 * Maps any Throwable to an empty VolleyballMatchContent list, dropping the error and keeping no
 * state of its own.
 */
package com.evtedor.livescores.singleton

import com.evtedor.livescores.domain.capabilities.volleyball.match.VolleyballMatchContent

internal object VolleyballMatchesAfterAtTenFallback :
    (Throwable) -> List<VolleyballMatchContent> {
    override fun invoke(throwable: Throwable) = emptyList<VolleyballMatchContent>()
}

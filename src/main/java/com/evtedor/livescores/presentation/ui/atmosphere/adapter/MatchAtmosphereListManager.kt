/*
 * Names the attached holders for the seen report: a set keeps each holder once, in attach order,
 * and seenItems reads each name at call time, dropping empty ones.
 */
package com.evtedor.livescores.presentation.ui.atmosphere.adapter

import com.evtedor.livescores.presentation.ui.atmosphere.delegate.SeenItemDelegateController
import javax.inject.Inject

/** Holds the rows currently attached to the list. */
class MatchAtmosphereListManager @Inject constructor() {
    private val attached = LinkedHashSet<SeenItemDelegateController>()

    fun attach(item: SeenItemDelegateController) = attached.add(item)
    fun detach(item: SeenItemDelegateController) = attached.remove(item)
    fun seenItems(): List<String> = attached.map { it.seenItem() }.filter { it.isNotEmpty() }
}

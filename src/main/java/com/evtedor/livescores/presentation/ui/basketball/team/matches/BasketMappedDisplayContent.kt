/*
 * Pairs a display list with nearestEventIndex, an index into items.
 */
package com.evtedor.livescores.presentation.ui.basketball.team.matches

import com.evtedor.livescores.presentation.ui.DisplayableItem

data class BasketMappedDisplayContent(
    val items: List<DisplayableItem>,
    val nearestEventIndex: Int
)

/*
 * Pairs ready-made display items with an int index into that list.
 */
package com.evtedor.livescores.presentation.ui.volleyball.team.matches

import com.evtedor.livescores.presentation.ui.DisplayableItem

data class VolleyMappedDisplayContent(
    val items: List<DisplayableItem>,
    val nearestEventIndex: Int
)

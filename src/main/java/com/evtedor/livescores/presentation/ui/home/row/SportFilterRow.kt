package com.evtedor.livescores.presentation.ui.home.row

import com.evtedor.livescores.domain.capabilities.shared.area.AreaContent
import com.evtedor.livescores.presentation.match.SportFilter
import com.evtedor.livescores.presentation.ui.DisplayableItem

/** The sport filter card: the selected sport, the fire filter state and the selected area. */
data class SportFilterRow(
        val sport: SportFilter,
        val isFireFilterSelected: Boolean,
        val areaContent: AreaContent) : DisplayableItem

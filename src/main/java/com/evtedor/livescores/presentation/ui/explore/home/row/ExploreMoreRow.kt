package com.evtedor.livescores.presentation.ui.explore.home.row

import com.evtedor.livescores.presentation.ui.DisplayableItem

/** "More" under a section of the explore page: opens the full list of that kind. */
data class ExploreMoreRow(val type: Type) : DisplayableItem {
    enum class Type { FOOT_TEAMS, BASKET_TEAMS, FOOT_COMPETITIONS, BASKET_COMPETITIONS }
}

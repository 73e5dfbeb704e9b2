package com.evtedor.livescores.presentation.ui.shared.competition

import com.evtedor.livescores.presentation.ui.DisplayableItem

/** The heading of a section of a competition's match list (a day, or the favourites). */
data class CompetitionMatchTitleRow(val title: String) : DisplayableItem

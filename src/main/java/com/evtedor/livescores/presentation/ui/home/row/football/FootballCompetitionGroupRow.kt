package com.evtedor.livescores.presentation.ui.home.row.football

import com.evtedor.livescores.presentation.ui.DisplayableItem

/** A group or round title inside a competition's block. */
data class FootballCompetitionGroupRow(val groupName: String?) : DisplayableItem

package com.evtedor.livescores.presentation.ui.football.match.stats.row

import com.evtedor.livescores.presentation.ui.DisplayableItem

/** The statistics provider's credit line. */
class StatOptaRow : DisplayableItem

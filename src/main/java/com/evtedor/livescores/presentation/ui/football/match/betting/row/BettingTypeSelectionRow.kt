package com.evtedor.livescores.presentation.ui.football.match.betting.row

import com.evtedor.livescores.presentation.ui.DisplayableItem

/** The normal / live betting tabs; the delegate reads nothing from the row. */
class BettingTypeSelectionRow : DisplayableItem

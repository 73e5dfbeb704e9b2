package com.evtedor.livescores.presentation.ui.basketball.team.squad.row

import com.evtedor.livescores.presentation.ui.DisplayableItem

/** The column titles of the squad list. */
class BasketSquadHeaderRow : DisplayableItem

package com.evtedor.livescores.presentation.ui.basketball.player.career.row

import com.evtedor.livescores.presentation.ui.DisplayableItem

/** The header of the season-by-season career list. */
class BasketCareerHeaderRow : DisplayableItem

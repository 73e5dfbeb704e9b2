package com.evtedor.livescores.presentation.ui.football.match.topplayer.row

import com.evtedor.livescores.presentation.ui.DisplayableItem

/** The header of a top players category; type is one of StatTopPlayerContent's type names. */
data class TopPlayerCategoryRow(val type: String) : DisplayableItem

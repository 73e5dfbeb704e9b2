package com.evtedor.livescores.presentation.ui.football.player.stats.row

import com.evtedor.livescores.presentation.ui.DisplayableItem

/** Shown in place of the stats when the player has none for the season. */
class StatsNoInformationRow : DisplayableItem

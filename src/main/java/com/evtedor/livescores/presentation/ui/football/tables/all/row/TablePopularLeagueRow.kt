/*
 * Row item for a block of popular leagues, wrapping the PopularCompetitions to display.
 */
package com.evtedor.livescores.presentation.ui.football.tables.all.row

import com.evtedor.livescores.data.entities.football.popular.PopularCompetitions
import com.evtedor.livescores.presentation.ui.DisplayableItem

class TablePopularLeagueRow(val popularCompetitions: PopularCompetitions) : DisplayableItem

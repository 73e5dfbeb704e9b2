/*
 * Stateless singleton row that other rows can only tell apart by type.
 */
package com.evtedor.livescores.presentation.ui.football.match.lineup.row

import com.evtedor.livescores.presentation.ui.DisplayableItem

object LineupsPossibleHeaderRow : DisplayableItem

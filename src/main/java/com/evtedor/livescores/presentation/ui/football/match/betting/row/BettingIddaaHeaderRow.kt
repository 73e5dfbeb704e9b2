/*
 * A list row that carries an iddaaCode, which defaults to zero.
 */
package com.evtedor.livescores.presentation.ui.football.match.betting.row

import com.evtedor.livescores.presentation.ui.DisplayableItem

data class BettingIddaaHeaderRow(val iddaaCode: Int = 0) : DisplayableItem

/*
 * Data class for one fact row, so equality compares id, text and isZebra.
 */
package com.evtedor.livescores.presentation.ui.football.match.headtohead.row

import com.evtedor.livescores.presentation.ui.DisplayableItem

data class HeadToHeadFactRow(private var id: String?, val text: String?, private val isZebra: Boolean): DisplayableItem

package com.evtedor.livescores.presentation.ui.volleyball.match.detail.scoreboard

import com.evtedor.livescores.domain.capabilities.volleyball.match.VolleyballMatchPageContent
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.volleyball.match.detail.scoreboard.row.ScoreboardHeaderRow
import com.evtedor.livescores.presentation.ui.volleyball.match.detail.scoreboard.row.ScoreboardHorizontalRow

/**
 * The summary's scoreboard: a header with one column per set played and the score row. The set
 * count is the score slots holding a value, less the two sets-won slots.
 */
fun buildScoreBoard(page: VolleyballMatchPageContent): List<DisplayableItem> {
    val scores = page.volleybollScores ?: page.volleyballMatchContent?.volleybollScores
    val sets = ((scores?.scoreLists?.count { it.value != -1 } ?: 0) - 2).coerceAtLeast(0)
    return listOf(ScoreboardHeaderRow(sets, scores?.hasGoldenSet == true), ScoreboardHorizontalRow(page))
}

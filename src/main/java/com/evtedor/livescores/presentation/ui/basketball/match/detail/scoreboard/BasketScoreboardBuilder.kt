package com.evtedor.livescores.presentation.ui.basketball.match.detail.scoreboard

import com.evtedor.livescores.domain.capabilities.basketball.match.BasketMatchContent
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.basketball.match.detail.scoreboard.row.ScoreboardHeaderRow
import com.evtedor.livescores.presentation.ui.basketball.match.detail.scoreboard.row.ScoreboardHorizontalRow

/**
 * The scoreboard card of a match under way or over: a header naming the periods (its last column
 * overtime when one was played) and the row of scores. Nothing before tip-off.
 */
fun BasketMatchContent.buildScoreBoard(): List<DisplayableItem> {
    if (!basketMatchStatus.isLiveOrPostMatch) return emptyList()
    val period = if (basketMatchScore.isOtScore) ScoreboardHeaderRow.Period.OVERTIME_SCORE else ScoreboardHeaderRow.Period.FULL_TIME
    return listOf(ScoreboardHeaderRow(period), ScoreboardHorizontalRow(this))
}

package com.evtedor.livescores.presentation.ui.tennis.match.detail.scoreboard

import com.evtedor.livescores.domain.capabilities.tennis.match.TennisMatchContent
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.tennis.match.detail.scoreboard.row.TennisScoreboardHeaderRow
import com.evtedor.livescores.presentation.ui.tennis.match.detail.scoreboard.row.TennisScoreboardHorizontalRow

/**
 * The scoreboard card of a match under way or over: the set titles and the row of games per set.
 * Nothing before the first serve.
 */
fun buildScoreBoard(content: TennisMatchContent): List<DisplayableItem> =
        if (content.status.isLiveOrPostMatch) listOf(TennisScoreboardHeaderRow(content), TennisScoreboardHorizontalRow(content)) else emptyList()

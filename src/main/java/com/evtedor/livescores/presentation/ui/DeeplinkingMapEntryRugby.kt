/*
 * Maps the tab name in a rugby match deep link to the page's fragment class; convert returns the
 * first entry whose path equals the name exactly, or null.
 */
package com.evtedor.livescores.presentation.ui

import androidx.fragment.app.Fragment
import com.evtedor.commenting.view.tab.RugbyCommentsTabFragment
import com.evtedor.livescores.presentation.ui.rugby.match.betting.RugbyMatchBettingFragment
import com.evtedor.livescores.presentation.ui.rugby.match.commentaries.RugbyMatchCommentariesFragment
import com.evtedor.livescores.presentation.ui.rugby.match.headtohead.RugbyMatchHeadToHeadFragment
import com.evtedor.livescores.presentation.ui.rugby.match.lineup.RugbyMatchLineUpFragment
import com.evtedor.livescores.presentation.ui.rugby.match.prediction.RugbyMatchPredictionFragment
import com.evtedor.livescores.presentation.ui.rugby.match.stats.RugbyMatchStatsFragment
import com.evtedor.livescores.presentation.ui.rugby.match.table.RugbyMatchTableFragment

/** A deep link's tab name on the rugby match page and the page that shows it. */
enum class DeeplinkingMapEntryRugby(val path: String, val fragmentClass: Class<out Fragment>) {
    /**
     * There is no match_details entry, so a rugby link naming that tab converts to null.
     */
    HEAD_TO_HEAD("head_to_head", RugbyMatchHeadToHeadFragment::class.java),
    ODDS("cotes", RugbyMatchBettingFragment::class.java),
    FORUM("forum", RugbyCommentsTabFragment::class.java),
    STATS("stats", RugbyMatchStatsFragment::class.java),
    TABLE("table", RugbyMatchTableFragment::class.java),
    COMMENTARIES("commentaries", RugbyMatchCommentariesFragment::class.java),
    PREDICTIONS("predictions", RugbyMatchPredictionFragment::class.java),
    /**
     * LINEUPS comes last, but since every path differs, the order does not change what convert
     * returns.
     */
    LINEUPS("lineups", RugbyMatchLineUpFragment::class.java);

    companion object {
        /**
         * For example, "table" gives TABLE, while "videos" or a null path gives null.
         */
        fun convert(path: String?) = entries.firstOrNull { it.path == path }
    }
}

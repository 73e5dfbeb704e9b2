/*
 * Maps the tab name in a volleyball match deep link to the fragment class for that tab; convert
 * returns the first entry whose path equals the name exactly, or null.
 */
package com.evtedor.livescores.presentation.ui

import androidx.fragment.app.Fragment
import com.evtedor.commenting.view.tab.VolleyBallCommentsTabFragment
import com.evtedor.livescores.presentation.ui.volleyball.headtohead.VolleyBallMatchHeadToHeadFragment
import com.evtedor.livescores.presentation.ui.volleyball.match.betting.VolleyballMatchBettingFragment
import com.evtedor.livescores.presentation.ui.volleyball.match.commentaries.VolleyballMatchCommentariesFragment
import com.evtedor.livescores.presentation.ui.volleyball.match.lineup.VolleyballMatchLineUpFragment
import com.evtedor.livescores.presentation.ui.volleyball.match.stats.VolleyballMatchStatsFragment
import com.evtedor.livescores.presentation.ui.volleyball.match.table.VolleyballMatchTableFragment

/** A deep link's tab name on the volleyball match page and the page that shows it. */
enum class DeeplinkingMapEntryVolley(val path: String, val fragmentClass: Class<out Fragment>) {
    /**
     * There is no match_details or predictions entry, so those names convert to null here.
     */
    HEAD_TO_HEAD("head_to_head", VolleyBallMatchHeadToHeadFragment::class.java),
    ODDS("cotes", VolleyballMatchBettingFragment::class.java),
    FORUM("forum", VolleyBallCommentsTabFragment::class.java),
    STATS("stats", VolleyballMatchStatsFragment::class.java),
    TABLE("table", VolleyballMatchTableFragment::class.java),
    COMMENTARIES("commentaries", VolleyballMatchCommentariesFragment::class.java),
    LINEUPS("lineups", VolleyballMatchLineUpFragment::class.java);

    companion object {
        /**
         * For example, "lineups" gives LINEUPS; a null path matches nothing because every path is
         * set.
         */
        fun convert(path: String?) = entries.firstOrNull { it.path == path }
    }
}

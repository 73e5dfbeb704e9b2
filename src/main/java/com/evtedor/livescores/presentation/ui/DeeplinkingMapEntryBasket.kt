/*
 * Maps the tab name in a basketball match deep link to the fragment class for that tab, with
 * convert returning the first entry whose path matches exactly, or null.
 */
package com.evtedor.livescores.presentation.ui

import androidx.fragment.app.Fragment
import com.evtedor.commenting.view.tab.BasketballCommentsTabFragment
import com.evtedor.livescores.presentation.ui.basketball.match.betting.BasketMatchBettingFragment
import com.evtedor.livescores.presentation.ui.basketball.match.commentaries.BasketMatchCommentariesFragment
import com.evtedor.livescores.presentation.ui.basketball.match.detail.BasketMatchDetailFragment
import com.evtedor.livescores.presentation.ui.basketball.match.headtohead.BasketMatchHeadToHeadFragment
import com.evtedor.livescores.presentation.ui.basketball.match.prediction.BasketMatchPredictionFragment
import com.evtedor.livescores.presentation.ui.basketball.match.stats.BasketMatchStatsFragment
import com.evtedor.livescores.presentation.ui.basketball.match.tables.BasketMatchTablesFragment

/** A deep link's tab name on the basketball match page and the page that shows it. */
enum class DeeplinkingMapEntryBasket(val path: String, val fragmentClass: Class<out Fragment>) {
    /**
     * match_details opens BasketMatchDetailFragment, the same page FragmentFactory builds as the
     * basketball match summary.
     */
    SUMMARY("match_details", BasketMatchDetailFragment::class.java),
    HEAD_TO_HEAD("head_to_head", BasketMatchHeadToHeadFragment::class.java),
    ODDS("cotes", BasketMatchBettingFragment::class.java),
    FORUM("forum", BasketballCommentsTabFragment::class.java),
    STATS("stats", BasketMatchStatsFragment::class.java),
    TABLE("table", BasketMatchTablesFragment::class.java),
    COMMENTARIES("commentaries", BasketMatchCommentariesFragment::class.java),
    /**
     * There is no lineups, videos or atmosphere entry, so those names convert to null here.
     */
    PREDICTIONS("predictions", BasketMatchPredictionFragment::class.java);

    companion object {
        /**
         * For example, "forum" gives FORUM, while "lineups" or a null path gives null.
         */
        fun convert(path: String?) = entries.firstOrNull { it.path == path }
    }
}

/*
 * Maps the tab name carried by a football match deep link to the fragment class for that tab.
 * convert looks the name up among the entries in declaration order and returns the first whose
 * path equals it exactly, or null.
 */
package com.evtedor.livescores.presentation.ui

import androidx.fragment.app.Fragment
import com.evtedor.commenting.view.tab.CommentsTabFragment
import com.evtedor.livescores.presentation.ui.atmosphere.MatchAtmosphereFragment
import com.evtedor.livescores.presentation.ui.football.match.betting.MatchBettingFragment
import com.evtedor.livescores.presentation.ui.football.match.commentaries.MatchCommentariesFragment
import com.evtedor.livescores.presentation.ui.football.match.headtohead.MatchHeadToHeadFragment
import com.evtedor.livescores.presentation.ui.football.match.lineup.MatchLineUpFragment
import com.evtedor.livescores.presentation.ui.football.match.prediction.MatchPredictionFragment
import com.evtedor.livescores.presentation.ui.football.match.stats.MatchStatsFragment
import com.evtedor.livescores.presentation.ui.football.match.summary.MatchSummaryFragment
import com.evtedor.livescores.presentation.ui.football.match.table.MatchTableFragment
import com.evtedor.livescores.presentation.ui.football.match.video.MatchVideosFragment

/** A deep link's tab name on the football match page and the page that shows it. */
enum class DeeplinkingMapEntry(val path: String, val fragmentClass: Class<out Fragment>) {
    /**
     * These path strings are shared with the other sports' maps, so one tab name leads to the
     * matching tab on each.
     */
    SUMMARY("match_details", MatchSummaryFragment::class.java),
    HEAD_TO_HEAD("head_to_head", MatchHeadToHeadFragment::class.java),
    /**
     * The odds tab answers to "cotes", not to its entry name.
     */
    ODDS("cotes", MatchBettingFragment::class.java),
    /**
     * The forum tab uses CommentsTabFragment from the commenting module.
     */
    FORUM("forum", CommentsTabFragment::class.java),
    STATS("stats", MatchStatsFragment::class.java),
    TABLE("table", MatchTableFragment::class.java),
    COMMENTARIES("commentaries", MatchCommentariesFragment::class.java),
    LINEUPS("lineups", MatchLineUpFragment::class.java),
    PREDICTIONS("predictions", MatchPredictionFragment::class.java),
    VIDEOS("videos", MatchVideosFragment::class.java),
    ATMOSPHERE("atmosphere", MatchAtmosphereFragment::class.java);

    companion object {
        /**
         * The match is case-sensitive and exact: "stats" gives STATS, while "Stats" or a null path
         * gives null, since no path is null.
         */
        fun convert(path: String?) = entries.firstOrNull { it.path == path }
    }
}

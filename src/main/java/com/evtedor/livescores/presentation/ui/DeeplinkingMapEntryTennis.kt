/*
 * Maps tennis match deep-link tab names to fragment classes, where each tab answers to a set of
 * names. convert picks the first entry whose set holds the name.
 */
package com.evtedor.livescores.presentation.ui

import androidx.fragment.app.Fragment
import com.evtedor.commenting.view.tab.TennisCommentsTabFragment
import com.evtedor.livescores.presentation.ui.tennis.match.betting.TennisMatchBettingFragment
import com.evtedor.livescores.presentation.ui.tennis.match.detail.TennisMatchDetailFragment
import com.evtedor.livescores.presentation.ui.tennis.match.headtohead.TennisMatchHeadToHeadFragment
import com.evtedor.livescores.presentation.ui.tennis.match.prediction.TennisMatchPredictionFragment

/**
 * The tennis match tabs a deep link can name, with the page that shows each.
 */
enum class DeeplinkingMapEntryTennis(val tabNames: Set<String>, val fragmentClass: Class<out Fragment>) {
    /**
     * Every set but FORUM's holds a second alias; for example, "h2h" opens the head-to-head tab
     * just as "head_to_head" does.
     */
    SUMMARY(setOf("match_details", "summary"), TennisMatchDetailFragment::class.java),
    HEAD_TO_HEAD(setOf("head_to_head", "h2h"), TennisMatchHeadToHeadFragment::class.java),
    /**
     * Both "betting_odds" and "cotes", the odds name the other sports' maps use, open the betting
     * tab.
     */
    BETTING(setOf("betting_odds", "cotes"), TennisMatchBettingFragment::class.java),
    PREDICTIONS(setOf("predictions", "prediction"), TennisMatchPredictionFragment::class.java),
    FORUM(setOf("forum"), TennisCommentsTabFragment::class.java);

    /**
     * The sets must stay disjoint, or a name found in two sets would always go to the earlier
     * entry.
     */
    companion object {
        /** Null for a name no tab answers to. */
        fun convert(tabName: String?) = values().firstOrNull { tabName in it.tabNames }
    }
}

/*
 * Stats tabs: the whole match, then one entry for each set, first to fifth.
 */
package com.evtedor.livescores.presentation.ui.volleyball.match.stats

enum class VolleyMatchStatsTabType {
    GENERAL,
    FIRST_SET,
    SECOND_SET,
    THIRD_SET,
    FOURTH_SET,
    FIFTH_SET
}

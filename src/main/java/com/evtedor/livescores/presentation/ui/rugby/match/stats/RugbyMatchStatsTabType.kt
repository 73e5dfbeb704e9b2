/*
 * Tab choices the rugby stats presenter records after a tab click.
 */
package com.evtedor.livescores.presentation.ui.rugby.match.stats

enum class RugbyMatchStatsTabType {
    GENERAL,
    FIRST_SET,
    SECOND_SET,
    THIRD_SET,
    FOURTH_SET,
    FIFTH_SET
}

package com.evtedor.livescores.presentation.ui.basketball.match.detail.stats

import com.evtedor.livescores.domain.capabilities.basketball.stat.BasketStatTeamContent
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.basketball.match.detail.stats.row.BasketDetailStatsRow
import com.evtedor.livescores.presentation.ui.basketball.match.detail.stats.row.BasketStatsLastItemRow
import com.evtedor.livescores.presentation.ui.shared.title.row.TitleRow

private const val PERCENTAGE_SUFFIX = "_percentage"

/**
 * The team statistics card: a title, one row per known statistic in the card's order, and its
 * closing row. A statistic's "<type>_percentage" companion (shooting) becomes its additional
 * value and drives its bar. Values that are not whole numbers are left out; no row, no card.
 */
fun List<BasketStatTeamContent>.buildStatistics(languageHelper: LanguageHelper): List<DisplayableItem> {
    val byType = associateBy { it.type.lowercase() }
    val rows = BasketDetailStatsType.values().mapNotNull { type ->
        val stat = byType[type.key] ?: return@mapNotNull null
        if (stat.homeValue.toIntOrNull() == null || stat.awayValue.toIntOrNull() == null) return@mapNotNull null
        val percentage = byType[type.key + PERCENTAGE_SUFFIX]
            ?.takeIf { it.homeValue.toIntOrNull() != null && it.awayValue.toIntOrNull() != null }
        BasketDetailStatsRow(type, stat.homeValue, stat.awayValue, percentage?.homeValue.orEmpty(), percentage?.awayValue.orEmpty(),
            percentage != null)
    }
    if (rows.isEmpty()) return emptyList()
    return listOf(TitleRow(languageHelper.getStrKey("statistics"))) + rows + BasketStatsLastItemRow()
}
